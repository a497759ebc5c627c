/*
 * Supplies CreateGroupPresenter instances for injection. The three providers feed the
 * constructor's GroupModel, Application and CompositeDisposable, and the members injector then
 * fills any injected fields. Every get() call builds a new presenter, and create() only wraps the
 * constructor.
 */
package com.selbedex.wang.ui.group.presenter;

import android.app.Application;

import com.selbedex.wang.data.GroupModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class CreateGroupPresenter_Factory implements Factory<CreateGroupPresenter> {
  private final MembersInjector<CreateGroupPresenter> createGroupPresenterMembersInjector;

  private final Provider<GroupModel> modelProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public CreateGroupPresenter_Factory(
      MembersInjector<CreateGroupPresenter> createGroupPresenterMembersInjector,
      Provider<GroupModel> modelProvider,
      Provider<Application> applicationProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // These null checks run only when assertions are enabled; without them a null would be stored
    // and fail when get() uses it.
    assert createGroupPresenterMembersInjector != null;
    this.createGroupPresenterMembersInjector = createGroupPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public CreateGroupPresenter get() {
    // The presenter is constructed first and then passed through the members injector, which
    // returns the same instance.
    return MembersInjectors.injectMembers(
        createGroupPresenterMembersInjector,
        new CreateGroupPresenter(
            modelProvider.get(), applicationProvider.get(), disposableProvider.get()));
  }

  public static Factory<CreateGroupPresenter> create(
      MembersInjector<CreateGroupPresenter> createGroupPresenterMembersInjector,
      Provider<GroupModel> modelProvider,
      Provider<Application> applicationProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new CreateGroupPresenter_Factory(
        createGroupPresenterMembersInjector,
        modelProvider,
        applicationProvider,
        disposableProvider);
  }
}
