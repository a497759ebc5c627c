/*
 * Supplies LoginPresenter instances when the injection graph needs one. get() reads a model, an
 * application and a disposable container from its providers, calls the presenter's injected
 * constructor, and then applies the members injector to the result. create() is a static wrapper
 * around the constructor, so a component can build this factory once and call get() per presenter.
 */
package com.selbedex.wang.ui.login.presenter;

import android.app.Application;

import com.selbedex.wang.data.LoginModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  /**
   * Used on every new presenter after construction, so injected members are set before get()
   * returns it.
   */
  private final MembersInjector<LoginPresenter> loginPresenterMembersInjector;

  private final Provider<LoginModel> modelProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public LoginPresenter_Factory(
      MembersInjector<LoginPresenter> loginPresenterMembersInjector,
      Provider<LoginModel> modelProvider,
      Provider<Application> applicationProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // The asserts only run with Java assertions enabled. When they are off, a null provider is
    // stored and causes a NullPointerException inside get().
    assert loginPresenterMembersInjector != null;
    this.loginPresenterMembersInjector = loginPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public LoginPresenter get() {
    // Each call fetches fresh values from the providers, so reuse of a model or container across
    // presenters comes from provider scoping.
    return MembersInjectors.injectMembers(
        loginPresenterMembersInjector,
        new LoginPresenter(
            modelProvider.get(), applicationProvider.get(), disposableProvider.get()));
  }

  public static Factory<LoginPresenter> create(
      MembersInjector<LoginPresenter> loginPresenterMembersInjector,
      Provider<LoginModel> modelProvider,
      Provider<Application> applicationProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new LoginPresenter_Factory(
        loginPresenterMembersInjector, modelProvider, applicationProvider, disposableProvider);
  }
}
