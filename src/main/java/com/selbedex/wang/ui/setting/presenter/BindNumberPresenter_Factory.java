/*
 * Builds a fully injected BindNumberPresenter each time get is called. It reads one value from
 * each of the model, application and disposable providers, constructs the presenter, then applies
 * the members injector to it before returning. The four constructor arguments are checked with
 * assert, which Java enforces only when assertions are enabled. create is a static shortcut to the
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

public final class BindNumberPresenter_Factory implements Factory<BindNumberPresenter> {
    private final MembersInjector<BindNumberPresenter> bindNumberPresenterMembersInjector;

    private final Provider<UserModel> modelProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<CompositeDisposable> disposableProvider;

    public BindNumberPresenter_Factory(
            MembersInjector<BindNumberPresenter> bindNumberPresenterMembersInjector,
            Provider<UserModel> modelProvider,
            Provider<Application> applicationProvider,
            Provider<CompositeDisposable> disposableProvider) {
        assert bindNumberPresenterMembersInjector != null;
        this.bindNumberPresenterMembersInjector = bindNumberPresenterMembersInjector;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
        assert disposableProvider != null;
        this.disposableProvider = disposableProvider;
    }

    @Override
    public BindNumberPresenter get() {
        // Construction comes first and field injection second, so the constructor cannot rely on
        // injected fields. The injected instance is the one returned.
        return MembersInjectors.injectMembers(
                bindNumberPresenterMembersInjector,
                new BindNumberPresenter(
                        modelProvider.get(), applicationProvider.get(), disposableProvider.get()));
    }

    public static Factory<BindNumberPresenter> create(
            MembersInjector<BindNumberPresenter> bindNumberPresenterMembersInjector,
            Provider<UserModel> modelProvider,
            Provider<Application> applicationProvider,
            Provider<CompositeDisposable> disposableProvider) {
        return new BindNumberPresenter_Factory(
                bindNumberPresenterMembersInjector,
                modelProvider,
                applicationProvider,
                disposableProvider);
    }
}
