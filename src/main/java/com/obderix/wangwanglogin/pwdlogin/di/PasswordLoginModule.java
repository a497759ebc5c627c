/*
 * Stores the login view given at construction and exposes it, and a presenter built around it, as
 * provided bindings.
 */
package com.obderix.wangwanglogin.pwdlogin.di;

import com.obderix.wangwanglogin.pwdlogin.PasswordLoginContract;
import com.obderix.wangwanglogin.pwdlogin.PasswordLoginPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class PasswordLoginModule {

    PasswordLoginContract.View view;
    public PasswordLoginModule(PasswordLoginContract.View view) {
        this.view = view;
    }

    @Provides
    public PasswordLoginContract.View provideView(){
        return view;
    }


    @Provides
    public PasswordLoginContract.Presenter providerPresenter(){
        // Every call builds a new presenter, and all of them share the single stored view.
        return new PasswordLoginPresenter(view);
    }
}
