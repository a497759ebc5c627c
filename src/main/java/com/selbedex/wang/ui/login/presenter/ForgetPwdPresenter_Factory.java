/*
 * Produces ForgetPwdPresenter objects on demand. get() fetches a model, an application and a
 * disposable container from its three providers, passes them to the presenter's injected
 * constructor, and then applies the members injector before returning the instance. create() is a
 * static equivalent of the constructor, so a component can hold the factory and call get() each
 * time a presenter is required.
 */
package com.selbedex.wang.ui.login.presenter;

import android.app.Application;

import com.selbedex.wang.data.LoginModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ForgetPwdPresenter_Factory implements Factory<ForgetPwdPresenter> {
  /**
   * Runs after the constructor, so injected fields or methods are in place before the presenter
   * leaves get().
   */
  private final MembersInjector<ForgetPwdPresenter> forgetPwdPresenterMembersInjector;

  private final Provider<LoginModel> modelProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public ForgetPwdPresenter_Factory(
      MembersInjector<ForgetPwdPresenter> forgetPwdPresenterMembersInjector,
      Provider<LoginModel> modelProvider,
      Provider<Application> applicationProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // The asserts only take effect when Java assertions are switched on. Without them, a null
    // provider or injector is stored and later causes a NullPointerException in get().
    assert forgetPwdPresenterMembersInjector != null;
    this.forgetPwdPresenterMembersInjector = forgetPwdPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public ForgetPwdPresenter get() {
    // The providers are queried on every call, so sharing of the model or container between
    // presenters follows the providers' own scoping.
    return MembersInjectors.injectMembers(
        forgetPwdPresenterMembersInjector,
        new ForgetPwdPresenter(
            modelProvider.get(), applicationProvider.get(), disposableProvider.get()));
  }

  public static Factory<ForgetPwdPresenter> create(
      MembersInjector<ForgetPwdPresenter> forgetPwdPresenterMembersInjector,
      Provider<LoginModel> modelProvider,
      Provider<Application> applicationProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new ForgetPwdPresenter_Factory(
        forgetPwdPresenterMembersInjector, modelProvider, applicationProvider, disposableProvider);
  }
}
