/*
 * Sends an account number and a password through LoginModel.login and reports the outcome to the
 * login fragment. The view gets pre() when the request subscribes, login with the returned
 * LoginEntity on success, and error with the code on failure. ApiExecutor runs the call with an
 * observer built on the application and the shared disposable container.
 */
package com.selbedex.wang.ui.login.presenter;

import android.app.Application;

import com.selbedex.base.api.ApiExecutor;
import com.selbedex.base.api.BaseApiObserver;
import com.selbedex.base.di.scope.FragmentScope;
import com.selbedex.base.mvp.BasePresenter;
import com.selbedex.wang.data.LoginModel;
import com.selbedex.wang.entities.LoginEntity;
import com.selbedex.wang.ui.login.LoginFragment;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

@FragmentScope
public class LoginPresenter extends BasePresenter<LoginModel, LoginFragment> {
    @Inject
    public LoginPresenter(LoginModel model, Application application, CompositeDisposable disposable) {
        super(model, application, disposable);
    }

    public void login(String accountNumber, String pwd) {
        ApiExecutor.execute(model.login(accountNumber, pwd), new BaseApiObserver<LoginEntity>(application, disposable) {
            @Override
            public void onSubscribe(Disposable d) {
                // Calling super first lets the base observer take the subscription before the view
                // reacts to the start.
                super.onSubscribe(d);
                view.pre();
            }

            @Override
            public void onNext(LoginEntity loginEntity) {
                // The whole LoginEntity goes to the view unchanged, so any use of its fields
                // happens there.
                view.login(loginEntity);
            }

            @Override
            public void onFail(int errorCode) {
                view.error(errorCode);
            }
        });
    }
}
