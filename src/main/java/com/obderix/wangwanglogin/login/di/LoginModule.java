/*
 * Supplies the login screen's bindings from the view given at construction: the view itself, and a
 * new LoginPresenter for that view on each providePresenter call.
 */
package com.obderix.wangwanglogin.login.di;

import com.obderix.wangwanglogin.login.LoginContract;
import com.obderix.wangwanglogin.login.LoginPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class LoginModule {

    LoginContract.View view;

    public LoginModule(LoginContract.View view) {
        this.view = view;
    }

    @Provides
    public LoginContract.View provideView() {
        return view;
    }

    @Provides
    public LoginContract.Presenter providePresenter() {
        return new LoginPresenter(view);
    }
}
