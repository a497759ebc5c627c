/*
 * Injects the presenter into a LableActivity by passing the provider to the base class's presenter
 * injector; a null activity is rejected with NullPointerException before any injection happens.
 */
package com.obderix.wangwangprofile.lable;

import com.garletra.baselib.skin.BaseSkinActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LableActivity_MembersInjector implements MembersInjector<LableActivity> {
    private final Provider<LableContract.Presenter> mPresenterProvider;

    public LableActivity_MembersInjector(Provider<LableContract.Presenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<LableActivity> create(Provider<LableContract.Presenter> mPresenterProvider) {
        return new LableActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(LableActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The presenter field is declared in BaseSkinActivity, so that class's injector does
            // the work using this class's provider.
            BaseSkinActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
        }
    }
}
