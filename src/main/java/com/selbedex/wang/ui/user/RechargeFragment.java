/*
 * Lets the user enter a recharge amount, pick WeChat or Alipay, and start payment through the
 * presenter. The WeChat path gets order data back in payWithWx and hands it to the WeChat SDK; its
 * result later arrives as a PayEvent on the RxBus. The Alipay path reports back through
 * apliyPayComplete. Both paths wait 300 ms, then replace this screen with PayCompleteFragment, and
 * post RechargeCompleteEvent on success. The order time shown there comes from the shared time
 * field, set by payWithWx or setTime, in seconds.
 */
package com.selbedex.wang.ui.user;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.TypedValue;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.selbedex.base.bus.rxbus.OnEventListener;
import com.selbedex.base.bus.rxbus.RxBusHelper;
import com.selbedex.utils.ImageUtils;
import com.selbedex.utils.StringUtils;
import com.selbedex.utils.TimeUtils;
import com.selbedex.utils.ToastUtils;
import com.selbedex.wang.R;
import com.selbedex.wang.base.DaggerFragment;
import com.selbedex.wang.entities.WxPayEntity;
import com.selbedex.wang.events.PayEvent;
import com.selbedex.wang.events.RechargeCompleteEvent;
import com.selbedex.wang.sp.UserSharedPreference;
import com.selbedex.wang.ui.user.contract.RechargeContract;
import com.selbedex.wang.ui.user.presenter.RechargePresenter;
import com.selbedex.wang.utils.InputLengthFilter;
import com.selbedex.wang.view.ToolBar;
import com.selbedex.wang.widget.dialog.LoadingDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import de.devland.esperandro.Esperandro;

public class RechargeFragment extends DaggerFragment<RechargePresenter> implements RechargeContract
        .View {
    @BindView(R.id.rh_et_money)
    EditText rhEtMoney;

    @BindView(R.id.rh_cb_wx)
    CheckBox rhCbWx;

    @BindView(R.id.rh_cb_alipy)
    CheckBox rhCbAlipy;

    @BindView(R.id.toolbar)
    ToolBar toolbar;

    /**
     * The default false matches initView checking the Alipay box, so the selection and this flag
     * agree before any row is tapped.
     */
    private boolean useWx = false;

    /**
     * Holds the order time in seconds. It is multiplied by 1000 before formatting, so 1500000000
     * becomes 1500000000000 ms. If neither payWithWx nor setTime ran, it stays 0.
     */
    private long time;

    private IWXAPI wxApi;

    LoadingDialog loading;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The API object is created and registered once per fragment here. payWithWx relies on it
        // through sendReq.
        wxApi = WXAPIFactory.createWXAPI(_mActivity, "YOUR_WX_APP_ID", false);
        wxApi.registerApp("YOUR_WX_APP_ID");
    }

    public static RechargeFragment newInstance() {
        Bundle args = new Bundle();
        RechargeFragment fragment = new RechargeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int appointLayout() {
        return R.layout.fragment_recharge;
    }

    @Override
    protected void componentInject() {
        getFragmentComponent().inject(this);
        presenter.onAttach(this);
    }

    @Override
    protected void initView() {
        setToolbarMargin(toolbar);
        // Caps the amount field at 12 through InputLengthFilter.
        rhEtMoney.setFilters(new InputFilter[]{new InputLengthFilter(12)});
        // Each checkbox gets its own StateListDrawable from a separate getCheckDrawable call
        // rather than one shared instance.
        rhCbAlipy.setBackground(getCheckDrawable());
        rhCbWx.setBackground(getCheckDrawable());
        // Alipay is the initial choice, matching the default value of useWx.
        rhCbAlipy.setChecked(true);
    }

    @Override
    protected void initListener() {
        // Only the left button is handled; it pops the fragment.
        toolbar.setButtonClickListener(new ToolBar.OnButtonClickListener() {
            @Override
            public void onLeftClick() {
                pop();
            }

            @Override
            public void onRightClick() {

            }

            @Override
            public void onRightSecondClick() {

            }
        });
        // Allows at most two decimal places and no leading decimal point
        rhEtMoney.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Insertions are checked against the current text dest, not the cursor position
                // dstart. For dest "12.34", pointIndex is 2 and 5 - 2 = 3 > 2, so any further
                // character is rejected. For "12.3", 4 - 2 = 2 is not above 2, so one more digit
                // is accepted. Deletions have an empty source and always pass.
                if (!StringUtils.isEmpty(source)) {
                    String destStr = dest.toString();
                    if (!StringUtils.isEmpty(destStr)) {
                        int pointIndex = destStr.indexOf(".");
                        if (pointIndex > 0) {
                            if (destStr.length() - pointIndex > 2) {
                                source = "";
                            }
                        }
                    } else {
                        // On an empty field a lone "." is refused, so the text cannot start with a
                        // decimal point.
                        if (source.equals(".")) {
                            source = "";
                        }
                    }
                }
                return source;
            }
        }});

        initEventListener();
    }

    private void initEventListener() {
        // The subscription is registered on disposables, the container injected through
        // DaggerFragment, and events are delivered on the main thread.
        RxBusHelper.onEventMainThread(PayEvent.class, disposables, new OnEventListener<PayEvent>() {
            @Override
            public void onEvent(final PayEvent payEvent) {
                // The switch to the result screen is delayed 300 ms. RechargeCompleteEvent is
                // posted at once, so listeners hear of a success before the screen changes.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // startWithPop replaces this fragment, so backing out of the result screen
                        // does not return to the recharge form.
                        startWithPop(PayCompleteFragment.newInstance(PayCompleteFragment.TRADE_TYPE_RECHARGE,
                                "余额充值", payEvent.isSuccess, TimeUtils.millis2String(time * 1000)));
                    }
                }, 300);
                if (payEvent.isSuccess) {
                    RxBusHelper.post(new RechargeCompleteEvent());
                }
            }

            @Override
            public void onError(Exception error) {

            }
        });
    }

    /**
     * The checked and unchecked states are mutually exclusive, so the order of addState does not
     * change which icon is chosen.
     */
    private StateListDrawable getCheckDrawable() {
        StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.addState(new int[]{-android.R.attr.state_checked}, getDrawable(R
                .drawable.ic_uncheck));
        stateListDrawable.addState(new int[]{android.R.attr.state_checked}, getDrawable(R.drawable.ic_checked));
        return stateListDrawable;
    }

    // Returns the drawable tinted with the theme color
    public Drawable getDrawable(@DrawableRes int resId) {
        Bitmap bitmap = ImageUtils.drawable2Bitmap(ContextCompat.getDrawable(_mActivity, resId));
        Bitmap bitmapRes = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmapRes);
        Paint paint = new Paint();
        TypedValue typedValue = new TypedValue();
        _mActivity.getTheme().resolveAttribute(R.attr.wwThemeColor, typedValue, true);
        paint.setColorFilter(new PorterDuffColorFilter(typedValue.data, PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return ImageUtils.bitmap2Drawable(_mActivity.getResources(),
                bitmapRes);
    }

    @OnClick({R.id.rh_rl_wx, R.id.rh_rl_alipy, R.id.rh_tb_confirm})
    public void onClick(View view) {
        // The two row ids toggle both the checkboxes and useWx together, so exactly one method
        // stays selected.
        switch (view.getId()) {
            case R.id.rh_rl_wx:
                useWx = true;
                rhCbAlipy.setChecked(false);
                rhCbWx.setChecked(true);
                break;
            case R.id.rh_rl_alipy:
                useWx = false;
                rhCbAlipy.setChecked(true);
                rhCbWx.setChecked(false);
                break;
            case R.id.rh_tb_confirm:
                // The user id for the payment request is read from the stored user preferences at
                // click time.
                UserSharedPreference userSp = Esperandro.getPreferences(UserSharedPreference
                        .class, _mActivity);
                String moneyStr = rhEtMoney.getText().toString();
                // checkMoney rejects only empty text. A value such as "0" or "0.00" passes it and
                // is caught by the money > 0 test below.
                if (checkMoney(moneyStr)) {
                    double money = Double.valueOf(moneyStr);
                    if (money > 0) {
                        if (useWx) {
                            presenter.getWxPayInfo(userSp.user_id(), money);
                        } else {
                            presenter.getApliyPayInfo(userSp.user_id(), money, _mActivity);
                        }
                    } else {
                        ToastUtils.showShortToast("充值金额必须大于0");
                    }
                }
                break;
        }
    }

    @Override
    public void payWithWx(WxPayEntity payInfo) {
        // The timestamp string is parsed as a long in seconds and kept for the result screen. A
        // non-numeric value throws NumberFormatException before any request is sent.
        time = Long.parseLong(payInfo.getTimeStamp());
        PayReq payReq = new PayReq();
        payReq.appId = payInfo.getAppId();
        payReq.partnerId = payInfo.getPartnerId();
        payReq.prepayId = payInfo.getPrepayId();
        payReq.nonceStr = payInfo.getNonceStr();
        payReq.timeStamp = payInfo.getTimeStamp();
        payReq.packageValue = payInfo.getPackageValue();
        payReq.sign = payInfo.getSign();
        // sendReq passes the request to the WeChat app. The outcome is not returned here; this
        // class handles it in the PayEvent listener.
        wxApi.sendReq(payReq);
    }

    @Override
    public void apliyPayComplete(final boolean isSuccess) {
        // Mirrors the PayEvent handler for the Alipay path: delayed navigation to the result
        // screen, with the completion event posted immediately on success.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startWithPop(PayCompleteFragment.newInstance(PayCompleteFragment.TRADE_TYPE_RECHARGE,
                        "余额充值", isSuccess, TimeUtils.millis2String(time * 1000)));
            }
        }, 300);
        if (isSuccess) {
            RxBusHelper.post(new RechargeCompleteEvent());
        }
    }

    @Override
    public void setTime(long time) {
        this.time = time;
    }

    @Override
    public void showLoading() {
        // One dialog instance is reused across calls. It is created lazily on the first
        // showLoading.
        if (loading == null) {
            loading = new LoadingDialog();
        }
        loading.show(getFragmentManager(), LoadingDialog.class.getName());
    }

    @Override
    public void hideLoading() {
        // Dismiss is skipped if showLoading never ran or the dialog is already hidden.
        if (loading != null) {
            if (!loading.isHidden()) {
                loading.dismiss();
            }
        }
    }

    private boolean checkMoney(String money) {
        if (money.isEmpty()) {
            ToastUtils.showShortToast("请输入充值金额");
            return false;
        }
        return true;
    }
}
