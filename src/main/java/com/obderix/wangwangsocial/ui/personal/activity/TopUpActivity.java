/*
 * Takes a top-up amount and a payment channel, Alipay or WeChat, and asks TopUpPresenter to pay.
 * Alipay results come back through this activity's PayUtil.AlipayListener callbacks, paySuccess
 * and payFail, because the activity passes itself to the presenter. WeChat results come back as
 * WxPayEvent on the RxBus, subscribed in initRxEvent. Both success paths show a toast, post
 * UserInfoChangeEvent("account") and finish. Channel choice only swaps the two selection icons and
 * sets payType, which the submit button reads.
 */
package com.obderix.wangwangsocial.ui.personal.activity;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.obderix.base.common.MvpActivity;
import com.selbedex.base.bus.rxbus.OnEventListener;
import com.obderix.base.rx.rxbus.RxBusHelper;
import com.obderix.base.utils.ToastUtils;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.event.UserInfoChangeEvent;
import com.obderix.wangwangsocial.event.WxPayEvent;
import com.obderix.wangwangsocial.ui.personal.presenter.TopUpPresenter;
import com.obderix.wangwangsocial.ui.personal.view.ITopUpView;
import com.obderix.wangwangsocial.util.pay.PayUtil;

public class TopUpActivity extends MvpActivity<TopUpPresenter> implements ITopUpView, PayUtil.AlipayListener {
    @BindView(R.id.lay_chose_wechat)
    LinearLayout choseWechat;
    @BindView(R.id.lay_chose_alipay)
    LinearLayout choseAlipay;
    @BindView(R.id.img_chose_ali)
    ImageView imgChoseAli;
    @BindView(R.id.img_chose_wechat)
    ImageView imgChoseWechat;
    @BindView(R.id.et_top_up_num)
    EditText topUpNumber;

    /**
     * Channel tags compared against payType. The default is Alipay, matching the icon set in
     * initView.
     */
    private static int ALIPAY_TYPE = 1;
    private static int WECHAT_TYPE = 2;
    private int payType = ALIPAY_TYPE;


    @Override
    protected int appointLayoutId() {
        return R.layout.activity_top_up;
    }

    @Override
    protected TopUpPresenter createPresenter() {
        return new TopUpPresenter(this, disposables, this);
    }

    @Override
    protected void initView() {
        // Marks Alipay as selected at start to match the default payType.
        imgChoseAli.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.chongzhi_xuanzhong_ico));
    }

    /**
     * 点击事件处理
     */
    @OnClick({R.id.toolbar_ivb_left, R.id.toolbar_tvb_right, R.id.lay_chose_alipay, R.id.lay_chose_wechat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //微信支付
            case R.id.lay_chose_wechat:
                payType = WECHAT_TYPE;
                imgChoseAli.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.chongzhi_weixuanzhong_ico));
                imgChoseWechat.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.chongzhi_xuanzhong_ico));
                break;
            //支付宝支付
            case R.id.lay_chose_alipay:
                payType = ALIPAY_TYPE;
                imgChoseAli.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.chongzhi_xuanzhong_ico));
                imgChoseWechat.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.chongzhi_weixuanzhong_ico));
                break;
            case R.id.toolbar_ivb_left:
                this.finish();
                break;
            //充值
            case R.id.toolbar_tvb_right:
                if (!TextUtils.isEmpty(topUpNumber.getText())) {
                    // The entered text is parsed as a float, e.g. "12.5" becomes 12.5f, and passed
                    // with the channel name "aliPay" or "weixinPay".
                    float number = Float.valueOf(topUpNumber.getText().toString());
                    if (payType == ALIPAY_TYPE) {
                        presenter.Pay("aliPay", number);
                    } else if (payType == WECHAT_TYPE) {
                        presenter.Pay("weixinPay", number);
                    } else {
                        ToastUtils.showShort("请选择充值方式！");
                    }
                } else {
                    ToastUtils.showShort("请输入充值金额");
                }
                break;
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected void initRxEvent() {
        // The subscription is added to disposables, the same container handed to the presenter,
        // and events are handled on the main thread.
        RxBusHelper.onEventMainThread(WxPayEvent.class, disposables, new OnEventListener<WxPayEvent>() {
            @Override
            public void onEvent(WxPayEvent wxPayEvent) {
                // Success is read from the static WxPayEvent.isResult(), not from the received
                // wxPayEvent instance.
                if (WxPayEvent.isResult()) {
                    com.base.utils.ToastUtils.showCToast("充值成功!");
                    // Notifies other bus subscribers that account data changed before closing.
                    RxBusHelper.post(new UserInfoChangeEvent("account"));
                    TopUpActivity.this.finish();
                } else {
                    com.base.utils.ToastUtils.showCToast("充值失败!");
                }
            }

            @Override
            public void onError(Exception e) {
                com.base.utils.ToastUtils.showCToast("充值失败!");
            }
        });
    }


    @Override
    public void paySuccess() {
        com.base.utils.ToastUtils.showCToast("充值成功!");
        RxBusHelper.post(new UserInfoChangeEvent("account"));
        finish();
    }

    @Override
    public void paying() {
    }

    @Override
    public void payFail() {
        com.base.utils.ToastUtils.showCToast("充值失败!");
    }
}
