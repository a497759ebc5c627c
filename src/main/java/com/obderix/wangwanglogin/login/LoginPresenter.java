package com.obderix.wangwanglogin.login;

import android.support.annotation.NonNull;

import com.garletra.baselib.eventbus.EventBusMessage;
import com.garletra.baselib.mvp.BaseMVPPresenter;
import com.obderix.wangwangsocial.commonservice.helper.AppDataHelper;
import com.obderix.wangwangsocial.modelservice.api.CommonApi;
import com.obderix.wangwangsocial.modelservice.api.LoginApi;
import com.obderix.wangwangsocial.modelservice.entities.dto.LoginDTO;
import com.obderix.wangwangsocial.modelservice.helper.ApiHelper;
import com.obderix.wangwangsocial.modelservice.helper.ErrorHandleObserver;
import com.obderix.wangwangsocial.modelservice.util.ExceptionHandle;

import org.greenrobot.eventbus.EventBus;

public class LoginPresenter extends BaseMVPPresenter<LoginContract.View> implements LoginContract.Presenter {

    public LoginPresenter(@NonNull LoginContract.View view) {
        super(view);
    }

    @Override
    public void getCode(String phone) {
        // SMS type 6 is the login code, as EnterCodeActivity asks again with when resending.
        ApiHelper.executeForData(mView, CommonApi.sendSmsCode(phone, 6), new ErrorHandleObserver<Object>() {
            @Override
            public void onNext(Object o) {
                if (mView != null)
                    mView.getCodeSuccess();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (mView != null)
                    mView.getCodeError(ExceptionHandle.getMessage(e));
            }
        }, disposable -> {
            if (mView != null)
                mView.showLoading("\u52a0\u8f7d\u4e2d...");
        }, () -> {
            if (mView != null)
                mView.hideLoading();
        });
    }

    @Override
    public void platformLogin(int platform, String uid, String nickname, String headUrl, int sex) {
        ApiHelper.execute(mView, LoginApi.platform(platform, uid, nickname, headUrl, sex), new ErrorHandleObserver<LoginDTO>() {
            @Override
            public void onNext(LoginDTO loginDTO) {
                if (mView != null) {
                    AppDataHelper.saveSign(loginDTO.getUserSig());
                    AppDataHelper.saveToken(loginDTO.getToken());
                    AppDataHelper.saveUser(loginDTO.getUserInfo());
                    mView.loginSuccess(loginDTO);
                    // login-success event code
                    EventBus.getDefault().post(new EventBusMessage(65557));
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (mView != null)
                    mView.loginError(ExceptionHandle.getMessage(e));
            }
        }, disposable -> {
            if (mView != null)
                mView.showLoading("\u52a0\u8f7d\u4e2d...");
        }, () -> {
            if (mView != null)
                mView.hideLoading();
        });
    }
}
