/*
 * Checks the phone number and agreement, then hands work to the Dagger-injected presenter, which
 * reports back through the LoginContract.View callbacks here. checkPhone stores the trimmed number
 * in phone, and getCodeSuccess later reads it from there. Third-party sign-in goes through
 * SocializeUtil and ends in the presenter's platformLogin. loginSuccess then routes to phone
 * binding, labels or home.
 */
package com.obderix.wangwanglogin.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garletra.baselib.eventbus.EventBusMessage;
import com.garletra.baselib.mvp.BaseMVPActivity;
import com.garletra.baselib.util.BarUtils;
import com.obderix.wangwanglogin.R;
import com.obderix.wangwanglogin.R2;
import com.obderix.wangwanglogin.bind.BindPhoneActivity;
import com.obderix.wangwanglogin.lable.LableActivity;
import com.obderix.wangwanglogin.login.di.DaggerLoginComponent;
import com.obderix.wangwanglogin.login.di.LoginModule;
import com.obderix.wangwanglogin.phonecode.EnterCodeActivity;
import com.obderix.wangwanglogin.pwdlogin.PasswordLoginActivity;
import com.obderix.wangwangsocial.commonservice.eventbus.EventConstant;
import com.obderix.wangwangsocial.commonservice.helper.AppDataHelper;
import com.obderix.wangwangsocial.commonservice.router.home.HomeRouterHelper;
import com.obderix.wangwangsocial.modelservice.entities.dto.LoginDTO;
import com.obderix.wangwangsocial.modulesocialize.SocializeUtil;
import com.umeng.socialize.UMShareAPI;

import java.util.Map;

/**
 * Login entry: a phone number gets an SMS code (then EnterCodeActivity), or goes on to the
 * password screen; the WeChat/QQ/Weibo buttons sign in with the platform's user. "fromApp" (set
 * when opened from inside the app) is handed on, so the flow returns to the app instead of home.
 */
@Route(path = "/ModuleLogin/LoginActivity")
public class LoginActivity extends BaseMVPActivity<LoginContract.Presenter> implements LoginContract.View {

    @BindView(R2.id.phoneEdit)
    EditText phoneEdit;
    @BindView(R2.id.loginBtn)
    Button loginBtn;
    @BindView(R2.id.agreeBox)
    CheckBox agreeBox;
    /**
     * Set by each checkPhone call before validation, so it holds the last number entered, valid or
     * not.
     */
    private String phone;
    /**
     * Read from the intent once in initData and forwarded to every later screen started here.
     */
    private boolean fromApp;

    private final SocializeUtil.LoginListener loginListener = new SocializeUtil.LoginListener() {
        @Override
        public void onStart(int platform) {
        }

        @Override
        public void onComplete(int platform, Map<String, String> data, String openId, String token, int gender, String name) {
            // The avatar comes from the "iconurl" entry of the platform data map; a missing entry
            // is passed as null.
            mPresenter.platformLogin(platform, openId, name, data.get("iconurl"), gender);
        }

        @Override
        public void onError(int platform, Throwable e) {
            toastShort(e.getMessage());
        }

        @Override
        public void onCancel(int platform) {
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.login_activity_login;
    }

    @Override
    public void setupDagger2Component() {
        // mPresenter is set by this injection, using a module that holds this activity as its
        // view.
        DaggerLoginComponent.builder().loginModule(new LoginModule(this)).build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        BarUtils.setTranslucentForImageView(this, 0, findViewById(R.id.backView));
        fromApp = getIntent().getBooleanExtra("fromApp", false);
        loginBtn.setSelected(true);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onEventBusMessage(EventBusMessage message) {
        // a login finished on this or a following screen: the login page is done
        if (message.getEvent() == EventConstant.EVENT_BUS_IM_LOGIN) {
            finish();
        }
    }

    private boolean checkPhone() {
        // The number is trimmed before checking, so surrounding spaces do not count toward the
        // length.
        phone = phoneEdit.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            toastShort(getString(R.string.login_login_phone_input_null));
            return false;
        }
        // Only the length is checked: 11 characters pass, while 10 or 12 are rejected.
        if (phone.length() != 11) {
            toastShort(getString(R.string.login_login_phone_input_illegal));
            return false;
        }
        return true;
    }

    private boolean checkProtocol() {
        // The agreement box must be ticked for code, password and platform login alike.
        if (!agreeBox.isChecked()) {
            toastShort(getString(R.string.login_login_protocol_warn));
            return false;
        }
        return true;
    }

    @OnClick(R2.id.backView)
    public void close() {
        finish();
    }

    @OnClick(R2.id.loginBtn)
    public void getCode() {
        // Short-circuits: the agreement is checked only after the number passes, so at most one
        // toast shows.
        if (checkPhone() && checkProtocol()) {
            // SMS type 6 is the login code, as EnterCodeActivity asks again with when resending
            mPresenter.getCode(phone, 6);
        }
    }

    @OnClick(R2.id.loginText)
    public void toPasswordLogin() {
        if (checkPhone() && checkProtocol()) {
            // No code is requested here; the number goes straight to the password screen along
            // with fromApp.
            PasswordLoginActivity.toActivity(this, phone, fromApp);
        }
    }

    @OnClick({R2.id.wxImage, R2.id.qqImage, R2.id.wbImage})
    public void platformLogin(View view) {
        if (!checkProtocol()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.wxImage) {
            SocializeUtil.wxLogin(this, loginListener);
        } else if (id == R.id.qqImage) {
            SocializeUtil.qqLogin(this, loginListener);
        } else if (id == R.id.wbImage) {
            SocializeUtil.sinaLogin(this, loginListener);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The platform sign-in SDK needs this activity result to complete the authorisation
        // started in platformLogin.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void getCodeSuccess() {
        // Uses the number saved by the last checkPhone, because this callback carries none.
        EnterCodeActivity.toActivity(this, phone, EnterCodeActivity.TYPE_LOGIN, false, fromApp);
    }

    @Override
    public void getCodeError(String message) {
        toastShort(message);
    }

    @Override
    public void loginSuccess(LoginDTO dto) {
        // as after a password login: a user without a phone binds one first
        AppDataHelper.setHasLable(dto.getUserTagCount() != 0);
        // A null or empty phone sends the user to bind one, passing on whether labels exist and
        // fromApp.
        if (TextUtils.isEmpty(dto.getUserInfo().getPhone())) {
            BindPhoneActivity.toActivity(this, dto.getUserTagCount() != 0, fromApp);
            return;
        }
        // E.g. a tag count of 3 with fromApp false opens the home page, 3 with fromApp true starts
        // nothing, and 0 opens the label screen either way.
        if (dto.getUserTagCount() != 0) {
            if (!fromApp) {
                HomeRouterHelper.startHomePage(this);
            }
        } else {
            LableActivity.toActivity(this, fromApp);
        }
    }

    @Override
    public void loginError(String message) {
        toastShort(message);
    }

    /**
     * Required by LoginContract.View; this screen does nothing on these results.
     */
    @Override
    public void checkCodeSuccess() {
    }

    @Override
    public void checkCodeError(String message) {
    }

    @Override
    public void bindPhoneSuccess() {
    }

    @Override
    public void bindPhoneError(String message) {
    }
}
