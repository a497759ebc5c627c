/*
 * Supplies UserLabelSettingPresenter objects to the injection graph. Its constructor stores a
 * members injector and three providers. On each get() it asks the providers for a UserModel, an
 * Application and a CompositeDisposable, constructs the presenter, and runs the members injector
 * over it before returning. The static create method builds a new factory from those four values
 * and keeps no other state.
 */
package com.selbedex.wang.ui.user.presenter;

import android.app.Application;

import com.selbedex.wang.data.UserModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class UserLabelSettingPresenter_Factory
    implements Factory<UserLabelSettingPresenter> {
  private final MembersInjector<UserLabelSettingPresenter>
      userLabelSettingPresenterMembersInjector;
  private final Provider<UserModel> modelProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<CompositeDisposable> disposableProvider;

  public UserLabelSettingPresenter_Factory(
      MembersInjector<UserLabelSettingPresenter> userLabelSettingPresenterMembersInjector,
      Provider<UserModel> modelProvider,
      Provider<Application> applicationProvider,
      Provider<CompositeDisposable> disposableProvider) {
      // Each assert guards one argument only when assertions are enabled; without them a null is
      // kept, and a null provider surfaces only when get() dereferences it.
      assert userLabelSettingPresenterMembersInjector != null;
    this.userLabelSettingPresenterMembersInjector = userLabelSettingPresenterMembersInjector;
      assert modelProvider != null;
    this.modelProvider = modelProvider;
      assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
      assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public UserLabelSettingPresenter get() {
    // The presenter is built before members are injected, so injected fields are not yet available
    // inside its constructor.
    return MembersInjectors.injectMembers(
        userLabelSettingPresenterMembersInjector,
        new UserLabelSettingPresenter(
            modelProvider.get(), applicationProvider.get(), disposableProvider.get()));
  }

  /**
   * Each call returns a new factory; no instance is cached here.
   */
  public static Factory<UserLabelSettingPresenter> create(
      MembersInjector<UserLabelSettingPresenter> userLabelSettingPresenterMembersInjector,
      Provider<UserModel> modelProvider,
      Provider<Application> applicationProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new UserLabelSettingPresenter_Factory(
        userLabelSettingPresenterMembersInjector,
        modelProvider,
        applicationProvider,
        disposableProvider);
  }
}
