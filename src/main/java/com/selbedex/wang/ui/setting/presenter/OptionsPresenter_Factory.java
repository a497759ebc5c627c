/*
 * Dagger factory for OptionsPresenter: each get() constructs a presenter from the current values
 * of the model, Application and CompositeDisposable providers, then runs the stored members
 * injector on it before returning it. The static create() just forwards its four arguments to the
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

public final class OptionsPresenter_Factory implements Factory<OptionsPresenter> {
  private final MembersInjector<OptionsPresenter> optionsPresenterMembersInjector;

  private final Provider<UserModel> modelProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public OptionsPresenter_Factory(
      MembersInjector<OptionsPresenter> optionsPresenterMembersInjector,
      Provider<UserModel> modelProvider,
      Provider<Application> applicationProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // The null checks here are Java asserts, active only when assertions are enabled at run time.
    assert optionsPresenterMembersInjector != null;
    this.optionsPresenterMembersInjector = optionsPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public OptionsPresenter get() {
    // MembersInjectors.injectMembers applies the injector to the freshly built presenter and
    // returns that same object; nothing is cached, so two calls yield two presenters.
    return MembersInjectors.injectMembers(
        optionsPresenterMembersInjector,
        new OptionsPresenter(
            modelProvider.get(), applicationProvider.get(), disposableProvider.get()));
  }

  public static Factory<OptionsPresenter> create(
      MembersInjector<OptionsPresenter> optionsPresenterMembersInjector,
      Provider<UserModel> modelProvider,
      Provider<Application> applicationProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new OptionsPresenter_Factory(
        optionsPresenterMembersInjector, modelProvider, applicationProvider, disposableProvider);
  }
}
