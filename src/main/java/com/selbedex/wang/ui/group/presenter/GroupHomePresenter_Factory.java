/*
 * Builds GroupHomePresenter instances for Dagger. Each get() asks the three providers for a value,
 * calls the injected constructor with them, and then runs the members injector on the new object
 * before returning it. The static create method wires the providers in. The factory keeps no
 * presenter between calls.
 */
package com.selbedex.wang.ui.group.presenter;

import android.app.Application;

import com.selbedex.wang.data.GroupModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class GroupHomePresenter_Factory implements Factory<GroupHomePresenter> {
  private final MembersInjector<GroupHomePresenter> groupHomePresenterMembersInjector;

  private final Provider<GroupModel> modelProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public GroupHomePresenter_Factory(
      MembersInjector<GroupHomePresenter> groupHomePresenterMembersInjector,
      Provider<GroupModel> modelProvider,
      Provider<Application> applicationProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // These null checks run only when JVM assertions are enabled. Otherwise a null argument
    // surfaces later as a NullPointerException in get().
    assert groupHomePresenterMembersInjector != null;
    this.groupHomePresenterMembersInjector = groupHomePresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public GroupHomePresenter get() {
    // Construction comes first. injectMembers then applies any field or method injection to the
    // built presenter and returns that same instance.
    return MembersInjectors.injectMembers(
        groupHomePresenterMembersInjector,
        new GroupHomePresenter(
            modelProvider.get(), applicationProvider.get(), disposableProvider.get()));
  }

  /**
   * Static entry point taking the same four arguments as the constructor. It adds no logic of its
   * own.
   */
  public static Factory<GroupHomePresenter> create(
      MembersInjector<GroupHomePresenter> groupHomePresenterMembersInjector,
      Provider<GroupModel> modelProvider,
      Provider<Application> applicationProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new GroupHomePresenter_Factory(
        groupHomePresenterMembersInjector, modelProvider, applicationProvider, disposableProvider);
  }
}
