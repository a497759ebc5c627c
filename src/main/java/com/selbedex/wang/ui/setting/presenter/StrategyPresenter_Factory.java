/*
 * Creates StrategyPresenter objects on request: get() calls the presenter's three-argument
 * constructor with values from the model, Application and disposable providers, then lets the
 * members injector complete the object. The factory holds only the providers and the injector, so
 * it keeps no per-instance state.
 */
package com.selbedex.wang.ui.setting.presenter;

import android.app.Application;

import com.selbedex.wang.data.UserModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class StrategyPresenter_Factory implements Factory<StrategyPresenter> {
  private final MembersInjector<StrategyPresenter> strategyPresenterMembersInjector;

  private final Provider<UserModel> modelProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public StrategyPresenter_Factory(
      MembersInjector<StrategyPresenter> strategyPresenterMembersInjector,
      Provider<UserModel> modelProvider,
      Provider<Application> applicationProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // Assertion-based null checks; they are skipped when the runtime has assertions disabled.
    assert strategyPresenterMembersInjector != null;
    this.strategyPresenterMembersInjector = strategyPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public StrategyPresenter get() {
    // Construction comes first and member injection second, so injected members are not yet set
    // while the StrategyPresenter constructor runs.
    return MembersInjectors.injectMembers(
        strategyPresenterMembersInjector,
        new StrategyPresenter(
            modelProvider.get(), applicationProvider.get(), disposableProvider.get()));
  }

  /**
   * Convenience factory method returning a new StrategyPresenter_Factory over the given
   * dependencies.
   */
  public static Factory<StrategyPresenter> create(
      MembersInjector<StrategyPresenter> strategyPresenterMembersInjector,
      Provider<UserModel> modelProvider,
      Provider<Application> applicationProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new StrategyPresenter_Factory(
        strategyPresenterMembersInjector, modelProvider, applicationProvider, disposableProvider);
  }
}
