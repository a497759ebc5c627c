/*
 * Runs the SMS code entry screen, used either to log in or to bind a phone as chosen by the type
 * extra. initData reads the launch extras, starts a 60-second resend countdown and, when the code
 * view's input listener fires, calls the presenter's login or bindPhone. The presenter answers
 * through the View callbacks. Success paths end in checkHasLable, which stores the label flag,
 * routes onward and finishes the activity.
 */
package com.obderix.wangwanglogin.phonecode;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garletra.baselib.mvp.BaseMVPActivity;
import com.garletra.baselib.util.BarUtils;
import com.obderix.wangwanglogin.R;
import com.obderix.wangwanglogin.R2;
import com.obderix.wangwanglogin.lable.LableActivity;
import com.obderix.wangwanglogin.phonecode.di.DaggerPhoneCodeComponent;
import com.obderix.wangwanglogin.phonecode.di.PhoneCodeModule;
import com.obderix.wangwanglogin.view.VerifyCodeView;
import com.obderix.wangwangsocial.commonservice.helper.AppDataHelper;
import com.obderix.wangwangsocial.commonservice.router.home.HomeRouterHelper;
import com.obderix.wangwangsocial.modelservice.entities.dto.LoginDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.UserInfoDTO;

public class EnterCodeActivity extends BaseMVPActivity<PhoneCodeContract.Presenter> implements PhoneCodeContract.View {

    /**
     * Values of the type extra: TYPE_LOGIN sends the entered code to login and TYPE_BIND to
     * bindPhone; any other value, including the default 0, makes input trigger no request.
     */
    public static final int TYPE_LOGIN = 10;
    public static final int TYPE_BIND = 11;

    @BindView(R2.id.backView)
    ImageView backView;
    @BindView(R2.id.verifyCodeView)
    VerifyCodeView verifyCodeView;
    @BindView(R2.id.timeText)
    TextView timeText;
    @BindView(R2.id.phoneText)
    TextView phoneText;
    @BindView(R2.id.reSendBtn)
    Button reSendBtn;
    /**
     * code holds the last entered code so checkCodeSuccess can log in with it; startTimer resets
     * it to empty.
     */
    private String phone;
    private String code;
    private boolean hasLable;
    private int type;

    /**
     * Counts down 60 seconds in 1-second ticks, and integer division shows whole seconds, so 42700
     * ms left displays as "42s". When it ends, the countdown text is hidden and the resend button
     * is shown.
     */
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            timeText.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            timeText.setVisibility(View.GONE);
            reSendBtn.setVisibility(View.VISIBLE);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.login_activity_enter_code;
    }

    @Override
    public void setupDagger2Component() {
        DaggerPhoneCodeComponent.builder().phoneCodeModule(
                new PhoneCodeModule(this)).build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        BarUtils.setTranslucentForImageView(this, 0, findViewById(R.id.backView));
        // Extras are read with the keys toActivity writes; a missing type leaves 0, which matches
        // neither type constant.
        phone = getIntent().getStringExtra("phone");
        hasLable = getIntent().getBooleanExtra("hasLable", false);
        type = getIntent().getIntExtra("type", 0);
        String phoneTextStr = String.format(getString(R.string.login_code_send_phone), phone);
        phoneText.setText(phoneTextStr);
        startTimer();
        verifyCodeView.setOnInputListener(code -> {
            this.code = code;
            if (type == TYPE_LOGIN) {
                mPresenter.login(phone, code);
            } else if (type == TYPE_BIND) {
                mPresenter.bindPhone(phone, code, "4");
            }
            // Dismisses the soft keyboard after the request is sent, but only when some view holds
            // focus.
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null && getCurrentFocus() != null)
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);

        });
        reSendBtn.setSelected(true);
    }

    public static void toActivity(Activity activity, String phone, int type, boolean hasLable, boolean formApp) {
        Intent intent = new Intent(activity, EnterCodeActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("type", type);
        intent.putExtra("hasLable", hasLable);
        intent.putExtra("fromApp", formApp);
        activity.startActivity(intent);
    }

    @OnClick(R2.id.backView)
    public void close() {
        finish();
    }


    @OnClick(R2.id.reSendBtn)
    public void reSendCode() {
        // Login requests use SMS type 6 and binding uses 4; the timer restarts even if the type
        // matches neither.
        if (type == TYPE_LOGIN) {
            mPresenter.getCode(phone, 6);
        } else if (type == TYPE_BIND) {
            mPresenter.getCode(phone, 4);
        }
        startTimer();
    }

    public void startTimer() {
        // Every start discards half-typed digits, and cancelling before start restarts the full 60
        // seconds instead of letting the old countdown run on.
        code = "";
        verifyCodeView.clear();
        timeText.setVisibility(View.VISIBLE);
        reSendBtn.setVisibility(View.GONE);
        timer.cancel();
        timer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from updating the views of a destroyed activity.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void getCodeSuccess() {

    }

    @Override
    public void getCodeError(String message) {
        verifyCodeView.clear();
        // Shows a fixed string resource; the server message is not used here.
        toastShort(getString(R.string.login_code_get_error));
    }

    @Override
    public void checkCodeSuccess() {
        // Uses the code saved by the input listener, so a successful check goes straight on to
        // login.
        mPresenter.login(phone, code);
    }

    @Override
    public void checkCodeError(String message) {
        verifyCodeView.clear();
        toastShort(message);
    }


    @Override
    public void loginSuccess(LoginDTO userInfo) {
        // Any nonzero tag count counts as having labels: 3 tags lead to the home page, 0 to the
        // label screen.
        checkHasLable(userInfo.getUserTagCount() != 0);
    }

    @Override
    public void loginError(String message) {
        verifyCodeView.clear();
        toastLong(message);
    }

    @Override
    public void bindPhoneSuccess() {

        // Binding updates the cached user's phone so later reads see the new number; the label
        // flag comes from the launch extra, not the server.
        if (type == TYPE_BIND) {
            UserInfoDTO userInfo = AppDataHelper.getUser();
            userInfo.setPhone(phone);
            AppDataHelper.saveUser(userInfo);
        }
        checkHasLable(hasLable);
    }

    /**
     * Stores the flag, then: with labels and not fromApp it opens home; with labels and fromApp it
     * just returns to the caller; without labels it opens the label screen, passing fromApp along.
     * The activity finishes in every case.
     */
    private void checkHasLable(boolean hasLable) {
        AppDataHelper.setHasLable(hasLable);
        boolean fromApp = getIntent().getBooleanExtra("fromApp", false);
        if (hasLable) {
            if (!fromApp) {
                HomeRouterHelper.startHomePage(this);
            }
        } else {
            LableActivity.toActivity(this, fromApp);
        }
        finish();
    }

    @Override
    public void bindPhoneError(String message) {
        verifyCodeView.clear();
        toastShort(message);
    }
}
