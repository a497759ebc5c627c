/*
 * Builds FriendHomePresenter instances for Dagger. It holds a members injector plus one provider
 * per constructor argument. get() asks each provider for a value, constructs the presenter, and
 * then runs the members injector on it. Because the providers are queried on every get() call,
 * whether dependencies are shared is decided by the providers and not here.
 */
package com.selbedex.wang.ui.user.presenter;

import android.app.Application;

import com.selbedex.wang.data.UserModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class FriendHomePresenter_Factory implements Factory<FriendHomePresenter> {
  private final MembersInjector<FriendHomePresenter> friendHomePresenterMembersInjector;

  private final Provider<UserModel> modelProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public FriendHomePresenter_Factory(
      MembersInjector<FriendHomePresenter> friendHomePresenterMembersInjector,
      Provider<UserModel> modelProvider,
      Provider<Application> applicationProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // These asserts only run when JVM assertions are enabled. Without them a null provider is
    // stored and surfaces later as a NullPointerException inside get().
    assert friendHomePresenterMembersInjector != null;
    this.friendHomePresenterMembersInjector = friendHomePresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public FriendHomePresenter get() {
    // Provider values are passed in the presenter's constructor order: model, application,
    // disposable. Members injection runs after construction and returns the same instance.
    return MembersInjectors.injectMembers(
        friendHomePresenterMembersInjector,
        new FriendHomePresenter(
            modelProvider.get(), applicationProvider.get(), disposableProvider.get()));
  }

  /**
   * Static entry point that is equivalent to the constructor. It lets callers obtain the factory
   * typed as Factory<FriendHomePresenter>.
   */
  public static Factory<FriendHomePresenter> create(
      MembersInjector<FriendHomePresenter> friendHomePresenterMembersInjector,
      Provider<UserModel> modelProvider,
      Provider<Application> applicationProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new FriendHomePresenter_Factory(
        friendHomePresenterMembersInjector,
        modelProvider,
        applicationProvider,
        disposableProvider);
  }
}
