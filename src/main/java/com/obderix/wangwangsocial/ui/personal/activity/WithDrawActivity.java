/*
 * Collects a withdrawal amount and an account number, checks them against the balance passed in
 * the intent, and submits them through the presenter. The right toolbar button runs the checks in
 * order and stops at the first failure with a toast or a dialog. When all checks pass, the button
 * disables itself before sending, so a second tap cannot submit again. The presenter then calls
 * showSuccess, which posts an "account" change event and closes the screen, or showError, which
 * re-enables the button.
 */
package com.obderix.wangwangsocial.ui.personal.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.utils.DpUtil;
import com.obderix.base.common.MvpActivity;
import com.obderix.base.rx.rxbus.RxBusHelper;
import com.obderix.base.utils.RegexUtils;
import com.obderix.base.utils.ToastUtils;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.event.UserInfoChangeEvent;
import com.obderix.wangwangsocial.ui.personal.presenter.WithDrawPresenter;
import com.obderix.wangwangsocial.ui.personal.view.IWithDrawView;
import com.obderix.wangwangsocial.view.SocialToolBar;

/**
 * ===============================================
 * 描    述：提现
 * ===============================================
 */
public class WithDrawActivity extends MvpActivity<WithDrawPresenter> implements IWithDrawView {
    @BindView(R.id.toolbar)
    SocialToolBar toolbar;
    @BindView(R.id.my_have_number)
    TextView myHaveNumber;
    @BindView(R.id.wd_money_number)
    EditText wdMoneyNumber;
    @BindView(R.id.wd_alipay_number)
    EditText wdAlipayNumber;

    private Dialog dialog;

    @Override
    protected int appointLayoutId() {
        return R.layout.activity_with_draw;
    }

    @Override
    protected WithDrawPresenter createPresenter() {
        return new WithDrawPresenter(this, disposables);
    }

    @Override
    protected void initView() {
        // The balance shown here is parsed back out of the label as the upper limit when
        // submitting.
        String myNumber = getIntent().getStringExtra("myNumber");
        //设置字体
        Typeface typeFace =Typeface.createFromAsset(getAssets(), "account_number.OTF");
        myHaveNumber.setTypeface(typeFace);
        myHaveNumber.setText(myNumber);
    }

    @OnClick({R.id.toolbar_ivb_left, R.id.toolbar_tvb_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_ivb_left:
                finish();
                break;
            case R.id.toolbar_tvb_right:
                //判断输入金额是否符合要求
                if(TextUtils.isEmpty(wdMoneyNumber.getText())){
                    ToastUtils.showShort("请输入提现金额");
                }else{
                    float number;
                    // A non-numeric amount shows a toast and breaks out of the switch before any
                    // other check.
                    try {
                        number=Float.valueOf(wdMoneyNumber.getText().toString());
                    } catch (NumberFormatException e) {
                        ToastUtils.showShort("请输入正确的提现金额");
                        break;
                    }
                    float haveMoney= Float.valueOf((String) myHaveNumber.getText());
                    // Both bounds are inclusive: with a balance of 50, amounts of 10 and 50 pass,
                    // while 9.99 or 50.01 show a dialog.
                    if(number<10){
                        showMyDialog("提现金额至少10元");
                    }else if(number>haveMoney){
                        showMyDialog("请输入小于等于余额的数字");
                }else{
                        if(TextUtils.isEmpty(wdAlipayNumber.getText())){
                            ToastUtils.showShort("请输入支付宝账号");
                        }else{
                            // The account field must match RegexUtils' exact mobile-number pattern
                            // before anything is sent.
                            if(RegexUtils.isMobileExact(wdAlipayNumber.getText().toString())){
                                //可允许提现信息传输
                                toolbar.setRightEnabled(false);
                                presenter.sendWithDrawInfo(number,wdAlipayNumber.getText().toString());
                            }else{
                                ToastUtils.showShort("请输入正确的支付宝账号");
                            }
                        }

                    }
                }

                break;
        }
    }


    //提示信息对话框
    private void showMyDialog(String info) {
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_remind_info, null);
        TextView tvInfo = dialogView.findViewById(R.id.tv_give_info);
        tvInfo.setText(info);
        // One dialog is reused for every message; unlike the tag screen's dialog, this one closes
        // on an outside tap.
        if (dialog == null) {
            dialog = new AlertDialog.Builder(mContext, AlertDialog.THEME_HOLO_DARK).create();
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
        }
        // show() comes before setContentView so the AlertDialog's own layout does not replace the
        // inflated view.
        dialog.show();
        dialog.setContentView(dialogView);
        dialog.getWindow().setLayout(DpUtil.dip2px(255), DpUtil.dip2px(145));
    }

    @Override
    public void showSuccess() {
        ToastUtils.showShort("提现申请提交成功！");
        RxBusHelper.post(new UserInfoChangeEvent("account"));
        finish();
    }

    @Override
    public void showError() {
        toolbar.setRightEnabled(true);
    }
}
