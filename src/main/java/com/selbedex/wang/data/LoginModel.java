/*
 * Login, verification, registration, label and password-reset calls forwarded to a LoginApi proxy.
 * Only login adds a value of its own, the fixed device type; the other methods pass their strings
 * or maps through unchanged. All calls must happen before onDestroy clears the proxy.
 */
package com.selbedex.wang.data;

import com.selbedex.base.bases.BaseDTO;
import com.selbedex.base.di.scope.FragmentScope;
import com.selbedex.base.mvp.IModel;
import com.selbedex.wang.data.api.LoginApi;
import com.selbedex.wang.entities.dto.LoginDTO;
import com.selbedex.wang.entities.dto.RegisterLabelDTO;
import com.selbedex.wang.entities.dto.UserDTO;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import retrofit2.Retrofit;

/**
 * Log in, register and password reset, passed through to LoginApi.
 */
@FragmentScope
public class LoginModel implements IModel {

    /**
     * 登录时上报的设备类型
     */
    private static final String DEVICE = "android";

    LoginApi loginApi;

    @Inject
    public LoginModel(Retrofit retrofit) {
        this.loginApi = retrofit.create(LoginApi.class);
    }

    @Override
    public void onDestroy() {
        loginApi = null;
    }

    public Observable<BaseDTO<LoginDTO>> login(String phone, String pwd) {
        // The device type is always appended as the third argument, so callers cannot choose it.
        return loginApi.login(phone, pwd, DEVICE);
    }

    public Observable<BaseDTO<UserDTO>> getVerifyCode(Map<String, String> params) {
        // Map keys are not checked here and must match what LoginApi expects.
        return loginApi.getVerifyCode(params);
    }

    public Observable<BaseDTO<UserDTO>> register(Map<String, String> params) {
        return loginApi.register(params);
    }

    public Observable<BaseDTO<RegisterLabelDTO>> getRegisterLabel(Map<String, String> params) {
        // The API method behind this call is named getRegisterLabels, with a plural.
        return loginApi.getRegisterLabels(params);
    }

    public Observable<BaseDTO<UserDTO>> forgetPwdGetCode(String mobile) {
        // Forgotten passwords use their own code endpoint, which takes only the mobile number,
        // instead of the map-based getVerifyCode.
        return loginApi.getVerifyCodeForModifyPwd(mobile);
    }

    public Observable<BaseDTO<UserDTO>> forgetPwd(String mobile, String pwd, String code) {
        return loginApi.forgetPwd(mobile, pwd, code);
    }
}
