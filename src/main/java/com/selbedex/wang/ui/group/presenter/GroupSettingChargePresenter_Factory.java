/*
 * Builds GroupSettingChargePresenter instances for Dagger. get() requests a value from each of the
 * three providers, constructs the presenter with them, and then passes it through the members
 * injector before returning it. The static create method is the way to wire in the injector and
 * providers. The factory stores nothing beyond those four references.
 */
package com.selbedex.wang.ui.group.presenter;

import android.app.Application;

import com.selbedex.wang.data.GroupModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class GroupSettingChargePresenter_Factory
    implements Factory<GroupSettingChargePresenter> {
  private final MembersInjector<GroupSettingChargePresenter>
      groupSettingChargePresenterMembersInjector;

  private final Provider<GroupModel> modelProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public GroupSettingChargePresenter_Factory(
      MembersInjector<GroupSettingChargePresenter> groupSettingChargePresenterMembersInjector,
      Provider<GroupModel> modelProvider,
      Provider<Application> applicationProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // These assertions run only when the JVM has assertions enabled. Otherwise a null argument is
    // kept and causes a NullPointerException inside get().
    assert groupSettingChargePresenterMembersInjector != null;
    this.groupSettingChargePresenterMembersInjector = groupSettingChargePresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public GroupSettingChargePresenter get() {
    // Order matters here: the constructor receives the provided values first, then injectMembers
    // completes any further injection on that same instance and returns it.
    return MembersInjectors.injectMembers(
        groupSettingChargePresenterMembersInjector,
        new GroupSettingChargePresenter(
            modelProvider.get(), applicationProvider.get(), disposableProvider.get()));
  }

  /**
   * Static creator taking exactly the constructor's four arguments and forwarding them unchanged.
   */
  public static Factory<GroupSettingChargePresenter> create(
      MembersInjector<GroupSettingChargePresenter> groupSettingChargePresenterMembersInjector,
      Provider<GroupModel> modelProvider,
      Provider<Application> applicationProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new GroupSettingChargePresenter_Factory(
        groupSettingChargePresenterMembersInjector,
        modelProvider,
        applicationProvider,
        disposableProvider);
  }
}
