/*
 * Shows the details of one balance transaction. initView reads the record id from the intent,
 * applies a number font to the amount and asks DetailInformationPresenter to load the record. The
 * presenter hands the result to showDetail. showDetail fills the counterparty, amount, status and
 * content labels according to the record's transaction type, then formats the creation time and
 * order number.
 */
package com.obderix.wangwangsocial.ui.personal.activity;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obderix.base.common.MvpActivity;
import com.obderix.base.utils.TimeUtils;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.data.model.InComeItemDetail;
import com.obderix.wangwangsocial.ui.personal.presenter.DetailInformationPresenter;
import com.obderix.wangwangsocial.ui.personal.view.IDetailInformationView;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DetailInformationActivity extends MvpActivity<DetailInformationPresenter> implements IDetailInformationView {


    @BindView(R.id.tv_money_number)
    TextView tvMoneyNumber;
    @BindView(R.id.tv_from_type)
    TextView tvFromType;
    @BindView(R.id.tv_user_info)
    TextView tvUserInfo;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_content_from)
    TextView tvContent;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_order_id)
    TextView tvOrderId;

    @Override
    protected int appointLayoutId() {
        return R.layout.activity_detail_information;
    }

    @Override
    protected DetailInformationPresenter createPresenter() {
        return new DetailInformationPresenter(this, disposables);
    }


    @Override
    protected void initView() {

        // A missing extra gives id 0, which is still sent to the presenter.
        int inComeId = getIntent().getIntExtra("inComeId", 0);
        /*数字显示*/
        Typeface typeFace = Typeface.createFromAsset(getAssets(), "account_number.OTF");
        tvMoneyNumber.setTypeface(typeFace);
        presenter.getDetailInfo(inComeId);

    }


    @OnClick({R.id.toolbar_ivb_left})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_ivb_left:
                finish();
                break;
        }
    }


    @Override
    public void showDetail(InComeItemDetail inComeItemDetail) {
        // The amount is shown in its plain string form, and only the income and refund cases add a
        // plus sign. An amount whose string form is 50 shows as +50 for income and as 50 for a
        // withdrawal.
        String money = String.valueOf(inComeItemDetail.getAmountDiamond());
        String type = inComeItemDetail.getType();

        tvFromType.setText(inComeItemDetail.getType());
        // getType() must not be null, because switching on a null String throws
        // NullPointerException. A type that matches none of the five labels (income, expense,
        // recharge, withdrawal, refund) leaves the user info, amount, status and content views as
        // the layout set them.
        switch (type) {
            //收入
            case "收入":
                tvUserInfo.setText("支付方：" + inComeItemDetail.getPayUserName());
                tvMoneyNumber.setText("+" + money);
                tvState.setText("交易完成");
                tvContent.setText("《" + inComeItemDetail.getContent() + "》");
                break;
            //支出
            case "支出":
                // When there is no payee name the line is blanked instead of showing the label
                // with nothing after it.
                tvUserInfo.setText(TextUtils.isEmpty(inComeItemDetail.getPayerUserName()) ? "" : "收款方：" + inComeItemDetail.getPayerUserName());
                tvMoneyNumber.setText(money);
                tvState.setText("交易完成");
                tvContent.setText("《" + inComeItemDetail.getContent() + "》");
                break;
            //充值
            case "充值":
                // Recharges and withdrawals have no counterparty, so the user line is cleared and
                // the content shows a fixed balance label instead of a title in 《》.
                tvUserInfo.setText("");
                tvMoneyNumber.setText(money);
                tvState.setText("充值成功");
                tvContent.setText("我的余额-充值");
                break;
            //提现
            case "提现":
                tvUserInfo.setText("");
                tvMoneyNumber.setText(money);
                tvState.setText("提现成功");
                tvContent.setText("我的余额-提现");
                break;
            //退款
            case "退款":
                tvUserInfo.setText("");
                tvMoneyNumber.setText("+" + money);
                tvState.setText("退款成功");
                tvContent.setText("《" + inComeItemDetail.getContent() + "》");
                break;
        }

        //创建时间
        String time = TimeUtils.millis2String(inComeItemDetail.getDateTime(), new SimpleDateFormat("yyyy-MM-dd  HH:mm", Locale.CHINA));
        // getDateTime is handed to TimeUtils.millis2String with a pattern that has two spaces
        // between the date and the time, using the China locale.
        tvCreateTime.setText(time);

        //订单编号
        tvOrderId.setText(String.valueOf(inComeItemDetail.getOrderId()));

    }

}
