package com.selbedex.wang.ui.group.presenter;

import android.app.Application;

import com.selbedex.wang.data.GroupModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Builds a GroupAttendPresenter per get() call, pulling each dependency from its provider at that
 * moment.
 */
public final class GroupAttendPresenter_Factory implements Factory<GroupAttendPresenter> {
  private final MembersInjector<GroupAttendPresenter> groupAttendPresenterMembersInjector;

  private final Provider<GroupModel> modelProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public GroupAttendPresenter_Factory(
      MembersInjector<GroupAttendPresenter> groupAttendPresenterMembersInjector,
      Provider<GroupModel> modelProvider,
      Provider<Application> applicationProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // These checks run only with JVM assertions enabled.
    assert groupAttendPresenterMembersInjector != null;
    this.groupAttendPresenterMembersInjector = groupAttendPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public GroupAttendPresenter get() {
    // The constructor runs before members injection, so injected fields are unavailable in the
    // constructor.
    return MembersInjectors.injectMembers(
        groupAttendPresenterMembersInjector,
        new GroupAttendPresenter(
            modelProvider.get(), applicationProvider.get(), disposableProvider.get()));
  }

  /**
   * Static factory used by component wiring, same as the constructor.
   */
  public static Factory<GroupAttendPresenter> create(
      MembersInjector<GroupAttendPresenter> groupAttendPresenterMembersInjector,
      Provider<GroupModel> modelProvider,
      Provider<Application> applicationProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new GroupAttendPresenter_Factory(
        groupAttendPresenterMembersInjector,
        modelProvider,
        applicationProvider,
        disposableProvider);
  }
}
