/*
 * Implements the login presenter on top of the phone-code presenter and adds sign-in with a
 * third-party platform's user. platformLogin sends the request through ApiHelper. On success it
 * stores the returned sign, token and user, tells the view and posts an event on the default
 * EventBus. On failure it passes the error message to the view.
 */
package com.obderix.wangwanglogin.login;

import android.support.annotation.NonNull;

import com.garletra.baselib.eventbus.EventBusMessage;
import com.obderix.wangwanglogin.phonecode.PhoneCodePresenter;
import com.obderix.wangwangsocial.commonservice.eventbus.EventConstant;
import com.obderix.wangwangsocial.commonservice.helper.AppDataHelper;
import com.obderix.wangwangsocial.modelservice.api.LoginApi;
import com.obderix.wangwangsocial.modelservice.entities.dto.LoginDTO;
import com.obderix.wangwangsocial.modelservice.helper.ApiHelper;
import com.obderix.wangwangsocial.modelservice.helper.ErrorHandleObserver;
import com.obderix.wangwangsocial.modelservice.util.ExceptionHandle;

import org.greenrobot.eventbus.EventBus;

/**
 * The login screen's presenter: the SMS code as the code screen asks for it (PhoneCodePresenter), and the
 * sign-in with a platform's user.
 */
public class LoginPresenter extends PhoneCodePresenter implements LoginContract.Presenter {

    public LoginPresenter(@NonNull LoginContract.View view) {
        super(view);
    }

    @Override
    public void platformLogin(int platform, String uid, String nickname, String headUrl, int sex) {
        // ApiHelper.execute gets the request, its observer and two callbacks. The callback that
        // takes the disposable shows the loading message, and the one with no arguments hides it.
        ApiHelper.execute(mView, LoginApi.platform(platform, uid, nickname, headUrl, sex), new ErrorHandleObserver<LoginDTO>() {
            @Override
            public void onNext(LoginDTO loginDTO) {
                if (mView != null) {
                    // The credentials are stored before loginSuccess and the event, so anything
                    // that reacts to either already finds them through AppDataHelper.
                    AppDataHelper.saveSign(loginDTO.getUserSig());
                    AppDataHelper.saveToken(loginDTO.getToken());
                    AppDataHelper.saveUser(loginDTO.getUserInfo());
                    mView.loginSuccess(loginDTO);
                    // login-success event code
                    EventBus.getDefault().post(new EventBusMessage(EventConstant.EVENT_BUS_IM_LOGIN));
                }
            }

            @Override
            public void onError(Throwable e) {
                // The observer's own error handling runs first, and then the view gets the text
                // from ExceptionHandle.getMessage.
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
