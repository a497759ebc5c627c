/*
 * Builds a fully injected BlackListPresenter each time get is called. It takes one value from each
 * of the model, application and disposable providers, constructs the presenter, then runs the
 * members injector on it before returning. The constructor checks its four arguments with assert,
 * which Java enforces only when assertions are enabled. create is a static shortcut to the
 * constructor.
 */
package com.selbedex.wang.ui.setting.presenter;

import android.app.Application;

import com.selbedex.wang.data.UserModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class BlackListPresenter_Factory implements Factory<BlackListPresenter> {
    private final MembersInjector<BlackListPresenter> blackListPresenterMembersInjector;

    private final Provider<UserModel> modelProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<CompositeDisposable> disposableProvider;

    public BlackListPresenter_Factory(
            MembersInjector<BlackListPresenter> blackListPresenterMembersInjector,
            Provider<UserModel> modelProvider,
            Provider<Application> applicationProvider,
            Provider<CompositeDisposable> disposableProvider) {
        assert blackListPresenterMembersInjector != null;
        this.blackListPresenterMembersInjector = blackListPresenterMembersInjector;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
        assert disposableProvider != null;
        this.disposableProvider = disposableProvider;
    }

    @Override
    public BlackListPresenter get() {
        // The members injector runs on the newly built presenter, and injectMembers returns that
        // same instance. Providers are read on every call, so reuse depends on their scoping.
        return MembersInjectors.injectMembers(
                blackListPresenterMembersInjector,
                new BlackListPresenter(
                        modelProvider.get(), applicationProvider.get(), disposableProvider.get()));
    }

    public static Factory<BlackListPresenter> create(
            MembersInjector<BlackListPresenter> blackListPresenterMembersInjector,
            Provider<UserModel> modelProvider,
            Provider<Application> applicationProvider,
            Provider<CompositeDisposable> disposableProvider) {
        return new BlackListPresenter_Factory(
                blackListPresenterMembersInjector,
                modelProvider,
                applicationProvider,
                disposableProvider);
    }
}
