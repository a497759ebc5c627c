/*
 * Makes WithdrawPresenter objects for dependency injection. On each get() it reads one UserModel,
 * one Application and one CompositeDisposable from the providers and uses them to construct the
 * presenter. It then runs the members injector on that presenter and returns it. The static create
 * builds a new factory around the same four inputs, and the factory holds no other state.
 */
package com.selbedex.wang.ui.user.presenter;

import android.app.Application;

import com.selbedex.wang.data.UserModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class WithdrawPresenter_Factory implements Factory<WithdrawPresenter> {
  private final MembersInjector<WithdrawPresenter> withdrawPresenterMembersInjector;
  private final Provider<UserModel> modelProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<CompositeDisposable> disposableProvider;

  public WithdrawPresenter_Factory(
      MembersInjector<WithdrawPresenter> withdrawPresenterMembersInjector,
      Provider<UserModel> modelProvider,
      Provider<Application> applicationProvider,
      Provider<CompositeDisposable> disposableProvider) {
      // When assertions are disabled these lines check nothing, so null values are kept; a null
      // provider then fails only when get() calls it.
      assert withdrawPresenterMembersInjector != null;
    this.withdrawPresenterMembersInjector = withdrawPresenterMembersInjector;
      assert modelProvider != null;
    this.modelProvider = modelProvider;
      assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
      assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public WithdrawPresenter get() {
    // The new presenter is constructed first and only then member-injected, so its constructor
    // cannot depend on injected fields.
    return MembersInjectors.injectMembers(
        withdrawPresenterMembersInjector,
        new WithdrawPresenter(
            modelProvider.get(), applicationProvider.get(), disposableProvider.get()));
  }

  public static Factory<WithdrawPresenter> create(
      MembersInjector<WithdrawPresenter> withdrawPresenterMembersInjector,
      Provider<UserModel> modelProvider,
      Provider<Application> applicationProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new WithdrawPresenter_Factory(
        withdrawPresenterMembersInjector, modelProvider, applicationProvider, disposableProvider);
  }
}
