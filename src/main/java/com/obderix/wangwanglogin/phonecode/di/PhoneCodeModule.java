/*
 * Holds the view given at construction. Its providers hand that same view back, or a new
 * PhoneCodePresenter bound to it, each time they are called.
 */
package com.obderix.wangwanglogin.phonecode.di;

import com.obderix.wangwanglogin.phonecode.PhoneCodeContract;
import com.obderix.wangwanglogin.phonecode.PhoneCodePresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class PhoneCodeModule {

    PhoneCodeContract.View view;

    public PhoneCodeModule(PhoneCodeContract.View view) {
        this.view = view;
    }

    @Provides
    public PhoneCodeContract.View provideView() {
        return this.view;
    }

    @Provides
    public PhoneCodeContract.Presenter providerPresenter() {
        return new PhoneCodePresenter(this.view);
    }
}
