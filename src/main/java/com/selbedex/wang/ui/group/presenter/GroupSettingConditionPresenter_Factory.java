/*
 * Builds GroupSettingConditionPresenter instances for Dagger. Each call to get() takes a value
 * from each of the three providers, invokes the injected constructor, and runs the members
 * injector on the result before returning it. create is a static wrapper over the constructor. The
 * factory keeps only the injector and the three providers, never a built presenter.
 */
package com.selbedex.wang.ui.group.presenter;

import android.app.Application;

import com.selbedex.wang.data.GroupModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class GroupSettingConditionPresenter_Factory
    implements Factory<GroupSettingConditionPresenter> {
  private final MembersInjector<GroupSettingConditionPresenter>
      groupSettingConditionPresenterMembersInjector;

  private final Provider<GroupModel> modelProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public GroupSettingConditionPresenter_Factory(
      MembersInjector<GroupSettingConditionPresenter> groupSettingConditionPresenterMembersInjector,
      Provider<GroupModel> modelProvider,
      Provider<Application> applicationProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // Enforced only when JVM assertions are on. With them off, a null argument is stored silently
    // and fails when get() dereferences it.
    assert groupSettingConditionPresenterMembersInjector != null;
    this.groupSettingConditionPresenterMembersInjector =
        groupSettingConditionPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public GroupSettingConditionPresenter get() {
    // The presenter is fully constructed before injectMembers runs, and injectMembers returns that
    // same instance after any remaining injection.
    return MembersInjectors.injectMembers(
        groupSettingConditionPresenterMembersInjector,
        new GroupSettingConditionPresenter(
            modelProvider.get(), applicationProvider.get(), disposableProvider.get()));
  }

  /**
   * Static factory method with the same four arguments as the constructor. It only calls the
   * constructor with them.
   */
  public static Factory<GroupSettingConditionPresenter> create(
      MembersInjector<GroupSettingConditionPresenter> groupSettingConditionPresenterMembersInjector,
      Provider<GroupModel> modelProvider,
      Provider<Application> applicationProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new GroupSettingConditionPresenter_Factory(
        groupSettingConditionPresenterMembersInjector,
        modelProvider,
        applicationProvider,
        disposableProvider);
  }
}
