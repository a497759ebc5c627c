/*
 * Builds RegisterInitPresenter objects for dependency injection. get() obtains a model, an
 * application and a disposable container from the three stored providers, passes them to the
 * presenter's injected constructor, and runs the members injector on the new instance before
 * returning it. The static create() forwards its four arguments to the constructor, so a component
 * can keep the factory and call get() whenever it needs a presenter.
 */
package com.selbedex.wang.ui.login.presenter;

import android.app.Application;

import com.selbedex.wang.data.LoginModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class RegisterInitPresenter_Factory implements Factory<RegisterInitPresenter> {
  /**
   * Runs after the constructor on each instance, so any injected fields or methods are ready
   * before the caller uses the presenter.
   */
  private final MembersInjector<RegisterInitPresenter> registerInitPresenterMembersInjector;

  private final Provider<LoginModel> modelProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public RegisterInitPresenter_Factory(
      MembersInjector<RegisterInitPresenter> registerInitPresenterMembersInjector,
      Provider<LoginModel> modelProvider,
      Provider<Application> applicationProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // These asserts are only evaluated when Java assertions are enabled. Otherwise null arguments
    // pass silently and surface as a NullPointerException on the first get().
    assert registerInitPresenterMembersInjector != null;
    this.registerInitPresenterMembersInjector = registerInitPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public RegisterInitPresenter get() {
    // The providers are consulted afresh on every call, so this factory adds no caching, and
    // sharing depends on each provider's scope.
    return MembersInjectors.injectMembers(
        registerInitPresenterMembersInjector,
        new RegisterInitPresenter(
            modelProvider.get(), applicationProvider.get(), disposableProvider.get()));
  }

  public static Factory<RegisterInitPresenter> create(
      MembersInjector<RegisterInitPresenter> registerInitPresenterMembersInjector,
      Provider<LoginModel> modelProvider,
      Provider<Application> applicationProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new RegisterInitPresenter_Factory(
        registerInitPresenterMembersInjector,
        modelProvider,
        applicationProvider,
        disposableProvider);
  }
}
