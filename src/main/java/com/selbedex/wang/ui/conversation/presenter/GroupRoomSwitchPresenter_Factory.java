/*
 * Dagger factory for GroupRoomSwitchPresenter. It stores a members injector and providers for
 * GroupModel, the application and a disposable container. Every get call constructs a new
 * presenter from those providers and runs the members injector on it. create is the static way to
 * build the factory.
 */
package com.selbedex.wang.ui.conversation.presenter;

import android.app.Application;

import com.selbedex.wang.data.GroupModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class GroupRoomSwitchPresenter_Factory implements Factory<GroupRoomSwitchPresenter> {
  private final MembersInjector<GroupRoomSwitchPresenter> groupRoomSwitchPresenterMembersInjector;

  private final Provider<GroupModel> modelProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public GroupRoomSwitchPresenter_Factory(
      MembersInjector<GroupRoomSwitchPresenter> groupRoomSwitchPresenterMembersInjector,
      Provider<GroupModel> modelProvider,
      Provider<Application> applicationProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // These checks run only with assertions enabled; otherwise null dependencies pass through
    // unchecked.
    assert groupRoomSwitchPresenterMembersInjector != null;
    this.groupRoomSwitchPresenterMembersInjector = groupRoomSwitchPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public GroupRoomSwitchPresenter get() {
    // Each provider is asked for a value on every call, and the injected new presenter is
    // returned.
    return MembersInjectors.injectMembers(
        groupRoomSwitchPresenterMembersInjector,
        new GroupRoomSwitchPresenter(
            modelProvider.get(), applicationProvider.get(), disposableProvider.get()));
  }

  public static Factory<GroupRoomSwitchPresenter> create(
      MembersInjector<GroupRoomSwitchPresenter> groupRoomSwitchPresenterMembersInjector,
      Provider<GroupModel> modelProvider,
      Provider<Application> applicationProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new GroupRoomSwitchPresenter_Factory(
        groupRoomSwitchPresenterMembersInjector,
        modelProvider,
        applicationProvider,
        disposableProvider);
  }
}
