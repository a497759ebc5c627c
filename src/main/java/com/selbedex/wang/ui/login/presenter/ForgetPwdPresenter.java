/*
 * Drives the password-reset screen through two network calls on LoginModel. getVerifyCode requests
 * a code for a phone number, and forgetPwd submits the phone number, the new password and the
 * code. Both pass an Rx observable and an observer, built on the application and the shared
 * disposable container, to ApiExecutor. The observer reports start, result and failure to the view
 * as pre(), a result callback and error(code).
 */
package com.selbedex.wang.ui.login.presenter;

import android.app.Application;

import com.selbedex.base.api.ApiExecutor;
import com.selbedex.base.api.BaseApiObserver;
import com.selbedex.base.di.scope.FragmentScope;
import com.selbedex.base.mvp.BasePresenter;
import com.selbedex.wang.data.LoginModel;
import com.selbedex.wang.entities.UserEntity;
import com.selbedex.wang.ui.login.ForgetPwdFragment;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

@FragmentScope
public class ForgetPwdPresenter extends BasePresenter<LoginModel, ForgetPwdFragment> {
    @Inject
    public ForgetPwdPresenter(LoginModel model, Application application, CompositeDisposable disposable) {
        super(model, application, disposable);
    }

    public void getVerifyCode(final String phone) {
        // The reply is typed Object and its content is ignored. Only its arrival matters, so the
        // view just learns that a code was sent.
        ApiExecutor.executeNone(model.forgetPwdGetCode(phone), new BaseApiObserver<Object>(application, disposable) {
            @Override
            public void onSubscribe(Disposable d) {
                // The super call comes first, so the base observer handles the subscription before
                // the view is told that the request has started.
                super.onSubscribe(d);
                view.pre();
            }

            @Override
            public void onNext(Object userEntity) {
                view.getCode();
            }

            @Override
            public void onFail(int errorCode) {
                view.error(errorCode);
            }
        });
    }

    public void forgetPwd(String phone, String pwd, String code) {
        ApiExecutor.execute(model.forgetPwd(phone, pwd, code), new BaseApiObserver<UserEntity>(application, disposable) {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                view.pre();
            }

            @Override
            public void onNext(UserEntity userEntity) {
                // The returned UserEntity is not passed on. Any emitted value counts as success,
                // so modifyPwd only ever receives true, and failures arrive through onFail
                // instead.
                view.modifyPwd(true);
            }

            @Override
            public void onFail(int errorCode) {
                view.error(errorCode);
            }
        });
    }
}
