/*
 * Builds GroupMemberPresenter instances for Dagger. Each get() asks the model, application and
 * disposable providers for a value, constructs the presenter, and runs the members injector on it
 * before returning. create is a static wrapper around the constructor. The factory itself holds
 * only the four collaborators it was given.
 */
package com.selbedex.wang.ui.group.presenter;

import android.app.Application;

import com.selbedex.wang.data.GroupModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class GroupMemberPresenter_Factory implements Factory<GroupMemberPresenter> {
  private final MembersInjector<GroupMemberPresenter> groupMemberPresenterMembersInjector;

  private final Provider<GroupModel> modelProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public GroupMemberPresenter_Factory(
      MembersInjector<GroupMemberPresenter> groupMemberPresenterMembersInjector,
      Provider<GroupModel> modelProvider,
      Provider<Application> applicationProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // Active only when JVM assertions are enabled. Without them, a null provider is stored and
    // throws once get() uses it.
    assert groupMemberPresenterMembersInjector != null;
    this.groupMemberPresenterMembersInjector = groupMemberPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public GroupMemberPresenter get() {
    // Construction happens before member injection, so the injected constructor always receives
    // its values before any field or method injection runs.
    return MembersInjectors.injectMembers(
        groupMemberPresenterMembersInjector,
        new GroupMemberPresenter(
            modelProvider.get(), applicationProvider.get(), disposableProvider.get()));
  }

  /**
   * Static entry point mirroring the constructor's arguments. It only forwards them.
   */
  public static Factory<GroupMemberPresenter> create(
      MembersInjector<GroupMemberPresenter> groupMemberPresenterMembersInjector,
      Provider<GroupModel> modelProvider,
      Provider<Application> applicationProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new GroupMemberPresenter_Factory(
        groupMemberPresenterMembersInjector, modelProvider, applicationProvider, disposableProvider);
  }
}
