/*
 * Requests a registration verification code by passing a parameter map to LoginModel.getVerifyCode
 * through ApiExecutor.executeNone. The view gets pre() when the request subscribes, done() when a
 * reply arrives and error(code) on failure.
 */
package com.selbedex.wang.ui.login.presenter;

import android.app.Application;

import com.selbedex.base.api.ApiExecutor;
import com.selbedex.base.api.BaseApiObserver;
import com.selbedex.base.di.scope.FragmentScope;
import com.selbedex.base.mvp.BasePresenter;
import com.selbedex.wang.data.LoginModel;
import com.selbedex.wang.ui.login.RegisterFragment;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class RegisterPresenter extends BasePresenter<LoginModel, RegisterFragment> {
    @Inject
    public RegisterPresenter(LoginModel model, Application application, CompositeDisposable disposable) {
        super(model, application, disposable);
    }

    /**
     * phone is a map of request parameters and is handed to the model as it is.
     */
    public void getVerifyCode(Map<String, String> phone) {
        ApiExecutor.executeNone(model.getVerifyCode(phone), new BaseApiObserver<Object>(application, disposable) {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                view.pre();
            }

            @Override
            public void onNext(Object userEntity) {
                // The reply content is ignored, so done() only signals that the server answered
                // without a failure.
                view.done();
            }

            @Override
            public void onFail(int errorCode) {
                view.error(errorCode);
            }
        });
    }
}
