/*
 * Supplies RechargePresenter instances to Dagger. It keeps a members injector and one provider per
 * constructor argument. Each get() call requests fresh values from the three providers, constructs
 * the presenter and then runs members injection on it. Whether the model, Application or
 * CompositeDisposable is shared between presenters is therefore settled by the providers.
 */
package com.selbedex.wang.ui.user.presenter;

import android.app.Application;

import com.selbedex.wang.data.UserModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class RechargePresenter_Factory implements Factory<RechargePresenter> {
  private final MembersInjector<RechargePresenter> rechargePresenterMembersInjector;

  private final Provider<UserModel> modelProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public RechargePresenter_Factory(
      MembersInjector<RechargePresenter> rechargePresenterMembersInjector,
      Provider<UserModel> modelProvider,
      Provider<Application> applicationProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // Assertions run only when enabled in the JVM. Otherwise a null provider is stored and the
    // fault shows up as a NullPointerException during get().
    assert rechargePresenterMembersInjector != null;
    this.rechargePresenterMembersInjector = rechargePresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public RechargePresenter get() {
    // Constructor arguments are pulled in order: model, application, disposable. The injected
    // presenter is returned as the same instance.
    return MembersInjectors.injectMembers(
        rechargePresenterMembersInjector,
        new RechargePresenter(
            modelProvider.get(), applicationProvider.get(), disposableProvider.get()));
  }

  /**
   * Static convenience equivalent to the constructor, exposing the factory as
   * Factory<RechargePresenter>.
   */
  public static Factory<RechargePresenter> create(
      MembersInjector<RechargePresenter> rechargePresenterMembersInjector,
      Provider<UserModel> modelProvider,
      Provider<Application> applicationProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new RechargePresenter_Factory(
        rechargePresenterMembersInjector,
        modelProvider,
        applicationProvider,
        disposableProvider);
  }
}
