/*
 * Builds a fully injected BackgroundPresenter each time get is called. It reads one value from
 * each of the model, application and disposable providers, constructs the presenter, then runs the
 * members injector on it before returning. The constructor stores the four arguments after assert
 * checks, which Java runs only when assertions are enabled. create is a static shortcut to the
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

public final class BackgroundPresenter_Factory implements Factory<BackgroundPresenter> {
    private final MembersInjector<BackgroundPresenter> backgroundPresenterMembersInjector;

    private final Provider<UserModel> modelProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<CompositeDisposable> disposableProvider;

    public BackgroundPresenter_Factory(
            MembersInjector<BackgroundPresenter> backgroundPresenterMembersInjector,
            Provider<UserModel> modelProvider,
            Provider<Application> applicationProvider,
            Provider<CompositeDisposable> disposableProvider) {
        assert backgroundPresenterMembersInjector != null;
        this.backgroundPresenterMembersInjector = backgroundPresenterMembersInjector;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
        assert disposableProvider != null;
        this.disposableProvider = disposableProvider;
    }

    @Override
    public BackgroundPresenter get() {
        // injectMembers returns the instance it injected, so the caller receives the same object
        // that was just constructed, with its fields set.
        return MembersInjectors.injectMembers(
                backgroundPresenterMembersInjector,
                new BackgroundPresenter(
                        modelProvider.get(), applicationProvider.get(), disposableProvider.get()));
    }

    public static Factory<BackgroundPresenter> create(
            MembersInjector<BackgroundPresenter> backgroundPresenterMembersInjector,
            Provider<UserModel> modelProvider,
            Provider<Application> applicationProvider,
            Provider<CompositeDisposable> disposableProvider) {
        return new BackgroundPresenter_Factory(
                backgroundPresenterMembersInjector,
                modelProvider,
                applicationProvider,
                disposableProvider);
    }
}
