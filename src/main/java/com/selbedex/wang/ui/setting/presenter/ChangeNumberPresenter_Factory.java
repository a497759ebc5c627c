/*
 * Builds ChangeNumberPresenter instances for Dagger. get() pulls a model, an Application and a
 * CompositeDisposable from the stored providers and passes them to the presenter's constructor. It
 * then hands the new object to the members injector, so field and method injections run before the
 * presenter is returned. create() is the static entry point that wraps the four dependencies in a
 * factory.
 */
package com.selbedex.wang.ui.setting.presenter;

import android.app.Application;

import com.selbedex.wang.data.UserModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ChangeNumberPresenter_Factory implements Factory<ChangeNumberPresenter> {
  private final MembersInjector<ChangeNumberPresenter> changeNumberPresenterMembersInjector;

  private final Provider<UserModel> modelProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public ChangeNumberPresenter_Factory(
      MembersInjector<ChangeNumberPresenter> changeNumberPresenterMembersInjector,
      Provider<UserModel> modelProvider,
      Provider<Application> applicationProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails on the first get().
    assert changeNumberPresenterMembersInjector != null;
    this.changeNumberPresenterMembersInjector = changeNumberPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public ChangeNumberPresenter get() {
    // No instance is cached here, so every call constructs a new presenter, and the providers are
    // read in constructor-argument order.
    return MembersInjectors.injectMembers(
        changeNumberPresenterMembersInjector,
        new ChangeNumberPresenter(
            modelProvider.get(), applicationProvider.get(), disposableProvider.get()));
  }

  public static Factory<ChangeNumberPresenter> create(
      MembersInjector<ChangeNumberPresenter> changeNumberPresenterMembersInjector,
      Provider<UserModel> modelProvider,
      Provider<Application> applicationProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new ChangeNumberPresenter_Factory(
        changeNumberPresenterMembersInjector, modelProvider, applicationProvider, disposableProvider);
  }
}
