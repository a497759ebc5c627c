/*
 * Provides ModGroupNameAndCoverPresenter objects. It stores a members injector plus providers for
 * GroupModel, Application and CompositeDisposable. Each get() call constructs a presenter from one
 * value per provider and then runs the injector over it before returning it. create is a static
 * wrapper around the constructor that takes the same four arguments.
 */
package com.selbedex.wang.ui.group.presenter;

import android.app.Application;

import com.selbedex.wang.data.GroupModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ModGroupNameAndCoverPresenter_Factory implements Factory<ModGroupNameAndCoverPresenter> {
  /**
   * Run in get() on each presenter right after construction.
   */
  private final MembersInjector<ModGroupNameAndCoverPresenter>
      modGroupNameAndCoverPresenterMembersInjector;

  private final Provider<GroupModel> modelProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public ModGroupNameAndCoverPresenter_Factory(
      MembersInjector<ModGroupNameAndCoverPresenter> modGroupNameAndCoverPresenterMembersInjector,
      Provider<GroupModel> modelProvider,
      Provider<Application> applicationProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // These asserts are skipped unless assertions are enabled. In that case a null argument is
    // kept and only fails once get() uses it.
    assert modGroupNameAndCoverPresenterMembersInjector != null;
    this.modGroupNameAndCoverPresenterMembersInjector =
        modGroupNameAndCoverPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public ModGroupNameAndCoverPresenter get() {
    // There is no reuse between calls. Every get() builds a fresh presenter and reads model,
    // application and disposable in that order.
    return MembersInjectors.injectMembers(
        modGroupNameAndCoverPresenterMembersInjector,
        new ModGroupNameAndCoverPresenter(
            modelProvider.get(), applicationProvider.get(), disposableProvider.get()));
  }

  public static Factory<ModGroupNameAndCoverPresenter> create(
      MembersInjector<ModGroupNameAndCoverPresenter> modGroupNameAndCoverPresenterMembersInjector,
      Provider<GroupModel> modelProvider,
      Provider<Application> applicationProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new ModGroupNameAndCoverPresenter_Factory(
        modGroupNameAndCoverPresenterMembersInjector,
        modelProvider,
        applicationProvider,
        disposableProvider);
  }
}
