/*
 * Builds a fully injected AboutPresenter each time get is called. It takes one value from each of
 * the three providers, passes them to the constructor, then runs the members injector on the new
 * object before returning it. The constructor checks its four arguments with assert, which Java
 * enforces only when assertions are enabled. create simply calls the constructor.
 */
package com.selbedex.wang.ui.setting.presenter;

import android.app.Application;

import com.selbedex.wang.data.UserModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class AboutPresenter_Factory implements Factory<AboutPresenter> {
    private final MembersInjector<AboutPresenter> aboutPresenterMembersInjector;

    private final Provider<UserModel> modelProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<CompositeDisposable> disposableProvider;

    public AboutPresenter_Factory(
            MembersInjector<AboutPresenter> aboutPresenterMembersInjector,
            Provider<UserModel> modelProvider,
            Provider<Application> applicationProvider,
            Provider<CompositeDisposable> disposableProvider) {
        assert aboutPresenterMembersInjector != null;
        this.aboutPresenterMembersInjector = aboutPresenterMembersInjector;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
        assert disposableProvider != null;
        this.disposableProvider = disposableProvider;
    }

    @Override
    public AboutPresenter get() {
        // MembersInjectors.injectMembers returns the same instance after injecting it, so field
        // injection always follows construction. A new presenter is made on every call; scoping,
        // if any, is applied by whoever wraps this factory.
        return MembersInjectors.injectMembers(
                aboutPresenterMembersInjector,
                new AboutPresenter(
                        modelProvider.get(), applicationProvider.get(), disposableProvider.get()));
    }

    public static Factory<AboutPresenter> create(
            MembersInjector<AboutPresenter> aboutPresenterMembersInjector,
            Provider<UserModel> modelProvider,
            Provider<Application> applicationProvider,
            Provider<CompositeDisposable> disposableProvider) {
        return new AboutPresenter_Factory(
                aboutPresenterMembersInjector, modelProvider, applicationProvider, disposableProvider);
    }
}
