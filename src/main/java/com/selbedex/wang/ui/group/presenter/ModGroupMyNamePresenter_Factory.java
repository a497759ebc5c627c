/*
 * Builds ModGroupMyNamePresenter objects on demand. It keeps a members injector and three
 * providers. get() asks each provider for a value, passes the model, application and disposable to
 * the presenter constructor, and then runs the injector on the new object. create returns a
 * factory made from the same arguments.
 */
package com.selbedex.wang.ui.group.presenter;

import android.app.Application;

import com.selbedex.wang.data.GroupModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ModGroupMyNamePresenter_Factory implements Factory<ModGroupMyNamePresenter> {
  /**
   * Applied in get() after the presenter has its constructor arguments.
   */
  private final MembersInjector<ModGroupMyNamePresenter> modGroupMyNamePresenterMembersInjector;

  private final Provider<GroupModel> modelProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public ModGroupMyNamePresenter_Factory(
      MembersInjector<ModGroupMyNamePresenter> modGroupMyNamePresenterMembersInjector,
      Provider<GroupModel> modelProvider,
      Provider<Application> applicationProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // These checks run only when assertions are enabled. A null provider otherwise shows up as a
    // NullPointerException inside get().
    assert modGroupMyNamePresenterMembersInjector != null;
    this.modGroupMyNamePresenterMembersInjector = modGroupMyNamePresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public ModGroupMyNamePresenter get() {
    // Each call yields a distinct presenter. The providers are read once each, model first and
    // disposable last.
    return MembersInjectors.injectMembers(
        modGroupMyNamePresenterMembersInjector,
        new ModGroupMyNamePresenter(
            modelProvider.get(), applicationProvider.get(), disposableProvider.get()));
  }

  public static Factory<ModGroupMyNamePresenter> create(
      MembersInjector<ModGroupMyNamePresenter> modGroupMyNamePresenterMembersInjector,
      Provider<GroupModel> modelProvider,
      Provider<Application> applicationProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new ModGroupMyNamePresenter_Factory(
        modGroupMyNamePresenterMembersInjector,
        modelProvider,
        applicationProvider,
        disposableProvider);
  }
}
