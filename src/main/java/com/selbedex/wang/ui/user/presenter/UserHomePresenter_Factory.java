/*
 * Produces UserHomePresenter instances for Dagger. It holds a members injector together with a
 * provider for each constructor argument. On every get() it asks each provider for a value, builds
 * the presenter, then applies members injection to it. Any reuse of the model, Application or
 * disposable container is therefore governed by the providers.
 */
package com.selbedex.wang.ui.user.presenter;

import android.app.Application;

import com.selbedex.wang.data.UserModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class UserHomePresenter_Factory implements Factory<UserHomePresenter> {
  private final MembersInjector<UserHomePresenter> userHomePresenterMembersInjector;

  private final Provider<UserModel> modelProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public UserHomePresenter_Factory(
      MembersInjector<UserHomePresenter> userHomePresenterMembersInjector,
      Provider<UserModel> modelProvider,
      Provider<Application> applicationProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // These checks execute only with JVM assertions switched on. Otherwise a null provider is kept
    // and produces a NullPointerException at the first get().
    assert userHomePresenterMembersInjector != null;
    this.userHomePresenterMembersInjector = userHomePresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public UserHomePresenter get() {
    // Provider values go in constructor order: model, application, disposable. injectMembers hands
    // back the same instance it injected.
    return MembersInjectors.injectMembers(
        userHomePresenterMembersInjector,
        new UserHomePresenter(
            modelProvider.get(), applicationProvider.get(), disposableProvider.get()));
  }

  /**
   * Static factory with the same effect as the constructor, returning the result typed as
   * Factory<UserHomePresenter>.
   */
  public static Factory<UserHomePresenter> create(
      MembersInjector<UserHomePresenter> userHomePresenterMembersInjector,
      Provider<UserModel> modelProvider,
      Provider<Application> applicationProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new UserHomePresenter_Factory(
        userHomePresenterMembersInjector,
        modelProvider,
        applicationProvider,
        disposableProvider);
  }
}
