/*
 * Creates RegisterPresenter instances for the injection graph. get() draws a model, an application
 * and a disposable container from the stored providers, calls the presenter's injected
 * constructor, and runs the members injector over the new object before returning it. The static
 * create() builds the factory from the same arguments, so a component can hold one factory and
 * call get() for each presenter it needs.
 */
package com.selbedex.wang.ui.login.presenter;

import android.app.Application;

import com.selbedex.wang.data.LoginModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  /**
   * Applied right after construction, so member injection is complete before the presenter is
   * handed out.
   */
  private final MembersInjector<RegisterPresenter> registerPresenterMembersInjector;

  private final Provider<LoginModel> modelProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public RegisterPresenter_Factory(
      MembersInjector<RegisterPresenter> registerPresenterMembersInjector,
      Provider<LoginModel> modelProvider,
      Provider<Application> applicationProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // The asserts only check when Java assertions are enabled. Without them, a null argument is
    // kept and fails with a NullPointerException on the first get().
    assert registerPresenterMembersInjector != null;
    this.registerPresenterMembersInjector = registerPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public RegisterPresenter get() {
    // Every call asks each provider again, so whether presenters share a model or a disposable
    // container depends on the providers' scoping.
    return MembersInjectors.injectMembers(
        registerPresenterMembersInjector,
        new RegisterPresenter(
            modelProvider.get(), applicationProvider.get(), disposableProvider.get()));
  }

  public static Factory<RegisterPresenter> create(
      MembersInjector<RegisterPresenter> registerPresenterMembersInjector,
      Provider<LoginModel> modelProvider,
      Provider<Application> applicationProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new RegisterPresenter_Factory(
        registerPresenterMembersInjector, modelProvider, applicationProvider, disposableProvider);
  }
}
