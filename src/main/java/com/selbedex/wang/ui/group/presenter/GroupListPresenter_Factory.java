/*
 * Builds GroupListPresenter instances for Dagger. get() takes a value from each of the three
 * providers, constructs the presenter, and then passes it through the members injector before
 * returning it. create is the static way to wire the providers in. No instance is kept between
 * calls.
 */
package com.selbedex.wang.ui.group.presenter;

import android.app.Application;

import com.selbedex.wang.data.GroupModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class GroupListPresenter_Factory implements Factory<GroupListPresenter> {
  private final MembersInjector<GroupListPresenter> groupListPresenterMembersInjector;

  private final Provider<GroupModel> modelProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public GroupListPresenter_Factory(
      MembersInjector<GroupListPresenter> groupListPresenterMembersInjector,
      Provider<GroupModel> modelProvider,
      Provider<Application> applicationProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // Checked only when JVM assertions are enabled. With them off, a null argument is stored and
    // fails later in get().
    assert groupListPresenterMembersInjector != null;
    this.groupListPresenterMembersInjector = groupListPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public GroupListPresenter get() {
    // The presenter is built with the provided values first, then handed to injectMembers, which
    // returns it after any further injection.
    return MembersInjectors.injectMembers(
        groupListPresenterMembersInjector,
        new GroupListPresenter(
            modelProvider.get(), applicationProvider.get(), disposableProvider.get()));
  }

  /**
   * Convenience factory method with the constructor's exact arguments and no extra behaviour.
   */
  public static Factory<GroupListPresenter> create(
      MembersInjector<GroupListPresenter> groupListPresenterMembersInjector,
      Provider<GroupModel> modelProvider,
      Provider<Application> applicationProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new GroupListPresenter_Factory(
        groupListPresenterMembersInjector, modelProvider, applicationProvider, disposableProvider);
  }
}
