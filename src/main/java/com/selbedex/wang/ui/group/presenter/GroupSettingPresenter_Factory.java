/*
 * Builds GroupSettingPresenter instances for Dagger. get() asks each of the three providers for a
 * value, constructs the presenter, and then applies the members injector before returning it. The
 * static create method wires the injector and providers in. No presenter is cached, so each get()
 * call builds a new one.
 */
package com.selbedex.wang.ui.group.presenter;

import android.app.Application;

import com.selbedex.wang.data.GroupModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class GroupSettingPresenter_Factory implements Factory<GroupSettingPresenter> {
  private final MembersInjector<GroupSettingPresenter> groupSettingPresenterMembersInjector;

  private final Provider<GroupModel> modelProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public GroupSettingPresenter_Factory(
      MembersInjector<GroupSettingPresenter> groupSettingPresenterMembersInjector,
      Provider<GroupModel> modelProvider,
      Provider<Application> applicationProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // These checks apply only when JVM assertions are enabled. Otherwise a null argument is stored
    // and fails later in get().
    assert groupSettingPresenterMembersInjector != null;
    this.groupSettingPresenterMembersInjector = groupSettingPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public GroupSettingPresenter get() {
    // Constructor injection completes first, then injectMembers performs any further injection on
    // the new presenter and returns it.
    return MembersInjectors.injectMembers(
        groupSettingPresenterMembersInjector,
        new GroupSettingPresenter(
            modelProvider.get(), applicationProvider.get(), disposableProvider.get()));
  }

  /**
   * Static entry point taking the constructor's four arguments and forwarding them without extra
   * logic.
   */
  public static Factory<GroupSettingPresenter> create(
      MembersInjector<GroupSettingPresenter> groupSettingPresenterMembersInjector,
      Provider<GroupModel> modelProvider,
      Provider<Application> applicationProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new GroupSettingPresenter_Factory(
        groupSettingPresenterMembersInjector, modelProvider, applicationProvider, disposableProvider);
  }
}
