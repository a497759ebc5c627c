/*
 * Dagger factory that turns three providers and a members injector into ThemePresenter instances.
 * get() builds the presenter through its constructor, then applies member injection to it and
 * returns the result. create() offers the same setup as the constructor through a static method.
 */
package com.selbedex.wang.ui.setting.presenter;

import android.app.Application;

import com.selbedex.wang.data.UserModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ThemePresenter_Factory implements Factory<ThemePresenter> {
  private final MembersInjector<ThemePresenter> themePresenterMembersInjector;

  private final Provider<UserModel> modelProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public ThemePresenter_Factory(
      MembersInjector<ThemePresenter> themePresenterMembersInjector,
      Provider<UserModel> modelProvider,
      Provider<Application> applicationProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // These assert statements only check for null when assertions are enabled.
    assert themePresenterMembersInjector != null;
    this.themePresenterMembersInjector = themePresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public ThemePresenter get() {
    // A fresh ThemePresenter is produced on every call, and each provider is queried once per
    // call, in the order model, application, disposable.
    return MembersInjectors.injectMembers(
        themePresenterMembersInjector,
        new ThemePresenter(
            modelProvider.get(), applicationProvider.get(), disposableProvider.get()));
  }

  /**
   * Static form of the constructor.
   */
  public static Factory<ThemePresenter> create(
      MembersInjector<ThemePresenter> themePresenterMembersInjector,
      Provider<UserModel> modelProvider,
      Provider<Application> applicationProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new ThemePresenter_Factory(
        themePresenterMembersInjector, modelProvider, applicationProvider, disposableProvider);
  }
}
