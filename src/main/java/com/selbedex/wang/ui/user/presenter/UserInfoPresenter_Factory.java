/*
 * Builds UserInfoPresenter objects for dependency injection. Each get() takes a UserModel, an
 * Application and a CompositeDisposable from the stored providers and passes them to the
 * presenter's constructor. It then runs the members injector over the new object before returning
 * it. The static create wraps the four providers in a new factory. Whether two presenters share a
 * dependency depends only on what each provider returns.
 */
package com.selbedex.wang.ui.user.presenter;

import android.app.Application;

import com.selbedex.wang.data.UserModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class UserInfoPresenter_Factory implements Factory<UserInfoPresenter> {
  private final MembersInjector<UserInfoPresenter> userInfoPresenterMembersInjector;
  private final Provider<UserModel> modelProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<CompositeDisposable> disposableProvider;

  public UserInfoPresenter_Factory(
      MembersInjector<UserInfoPresenter> userInfoPresenterMembersInjector,
      Provider<UserModel> modelProvider,
      Provider<Application> applicationProvider,
      Provider<CompositeDisposable> disposableProvider) {
      // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
      // stored as is, and a null provider fails only when get() calls it.
      assert userInfoPresenterMembersInjector != null;
    this.userInfoPresenterMembersInjector = userInfoPresenterMembersInjector;
      assert modelProvider != null;
    this.modelProvider = modelProvider;
      assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
      assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public UserInfoPresenter get() {
    // The constructor runs first and member injection second, so any injected fields are set only
    // after construction has finished.
    return MembersInjectors.injectMembers(
        userInfoPresenterMembersInjector,
        new UserInfoPresenter(
            modelProvider.get(), applicationProvider.get(), disposableProvider.get()));
  }

  public static Factory<UserInfoPresenter> create(
      MembersInjector<UserInfoPresenter> userInfoPresenterMembersInjector,
      Provider<UserModel> modelProvider,
      Provider<Application> applicationProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new UserInfoPresenter_Factory(
        userInfoPresenterMembersInjector, modelProvider, applicationProvider, disposableProvider);
  }
}
