/*
 * Performs the SMS code screen's network requests and reports each result to the view. All four
 * methods pass ApiHelper the view, a request from an API class, an ErrorHandleObserver and two
 * lambdas: the one taking the disposable shows loading, and the no-argument one hides it. login
 * also saves the returned sign, token and user before telling the view, and posts an event bus
 * message afterward.
 */
package com.obderix.wangwanglogin.phonecode;

import android.support.annotation.NonNull;

import com.garletra.baselib.eventbus.EventBusMessage;
import com.garletra.baselib.mvp.BaseMVPPresenter;
import com.obderix.wangwangsocial.commonservice.eventbus.EventConstant;
import com.obderix.wangwangsocial.commonservice.helper.AppDataHelper;
import com.obderix.wangwangsocial.modelservice.api.CommonApi;
import com.obderix.wangwangsocial.modelservice.api.LoginApi;
import com.obderix.wangwangsocial.modelservice.api.UserInfoApi;
import com.obderix.wangwangsocial.modelservice.entities.dto.LoginBindDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.LoginDTO;
import com.obderix.wangwangsocial.modelservice.helper.ApiHelper;
import com.obderix.wangwangsocial.modelservice.helper.ErrorHandleObserver;
import com.obderix.wangwangsocial.modelservice.util.ExceptionHandle;

import org.greenrobot.eventbus.EventBus;

public class PhoneCodePresenter extends BaseMVPPresenter<PhoneCodeContract.View> implements PhoneCodeContract.Presenter {


    public PhoneCodePresenter(@NonNull PhoneCodeContract.View view) {
        super(view);
    }

    @Override
    public void getCode(String phone, int type) {
        // type is forwarded unchanged to sendSmsCode; the activity passes 6 for login and 4 for
        // binding.
        ApiHelper.executeForData(mView, CommonApi.sendSmsCode(phone, type), new ErrorHandleObserver<Object>() {
            @Override
            public void onNext(Object o) {
                // The mView checks drop a result that arrives while mView is null.
                if (mView != null)
                    mView.getCodeSuccess();
            }

            @Override
            public void onError(Throwable e) {
                // The base observer handles the error first, then the view gets the text that
                // ExceptionHandle extracts.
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
    public void checkCode(String phone, String code) {
        // Always checks with SMS type 4 and reports success through checkCodeSuccess.
        ApiHelper.executeForData(mView, CommonApi.checkSmsCode(phone, 4, code), new ErrorHandleObserver<Object>() {
            // On success the view calls login with its saved code, chaining the check into a
            // login.
            @Override
            public void onNext(Object o) {
                if (mView != null)
                    mView.checkCodeSuccess();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (mView != null)
                    mView.checkCodeError(ExceptionHandle.getMessage(e));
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
    public void login(String phone, String code) {
        ApiHelper.execute(mView, LoginApi.login(phone, code), new ErrorHandleObserver<LoginDTO>() {
            @Override
            public void onNext(LoginDTO loginDTO) {
                // Credentials are saved before loginSuccess because that callback navigates and
                // finishes the activity, so the stored session is in place before the next screen
                // opens.
                AppDataHelper.saveSign(loginDTO.getUserSig());
                AppDataHelper.saveToken(loginDTO.getToken());
                AppDataHelper.saveUser(loginDTO.getUserInfo());
                mView.loginSuccess(loginDTO);
                // login-success event code
                EventBus.getDefault().post(new EventBusMessage(EventConstant.EVENT_BUS_IM_LOGIN));
            }

            @Override
            public void onError(Throwable e) {
                // The error text reaches loginError, which clears the typed code and shows the
                // text as a long toast.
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

    @Override
    public void bindPhone(String phone, String code, String type) {
        // type is a string here and is passed unchanged; the activity sends "4". The returned
        // LoginBindDTO is not forwarded, so the view learns only that binding succeeded.
        ApiHelper.execute(mView, UserInfoApi.bindPhone(phone, code, type), new ErrorHandleObserver<LoginBindDTO>() {
            @Override
            public void onNext(LoginBindDTO loginBindDTO) {
                if (mView != null)
                    mView.bindPhoneSuccess();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (mView != null)
                    mView.bindPhoneError(ExceptionHandle.getMessage(e));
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
