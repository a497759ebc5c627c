/*
 * Creates CreateGroupSettingPresenter instances for injection. It keeps a members injector plus
 * providers for the model, application and disposable container. Each get() asks every provider
 * for a value, builds a new presenter from them and runs the members injector on it before
 * returning. create() is a static form of the constructor.
 */
package com.selbedex.wang.ui.group.presenter;

import android.app.Application;

import com.selbedex.wang.data.GroupModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class CreateGroupSettingPresenter_Factory implements Factory<CreateGroupSettingPresenter> {
  private final MembersInjector<CreateGroupSettingPresenter>
      createGroupSettingPresenterMembersInjector;

  private final Provider<GroupModel> modelProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public CreateGroupSettingPresenter_Factory(
      MembersInjector<CreateGroupSettingPresenter> createGroupSettingPresenterMembersInjector,
      Provider<GroupModel> modelProvider,
      Provider<Application> applicationProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // Each assert guards against a null dependency only when Java assertions are enabled;
    // otherwise the null is kept and fails later inside get().
    assert createGroupSettingPresenterMembersInjector != null;
    this.createGroupSettingPresenterMembersInjector = createGroupSettingPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public CreateGroupSettingPresenter get() {
    // Construction happens before member injection, so fields set by the injector are unavailable
    // inside the presenter's constructor.
    return MembersInjectors.injectMembers(
        createGroupSettingPresenterMembersInjector,
        new CreateGroupSettingPresenter(
            modelProvider.get(), applicationProvider.get(), disposableProvider.get()));
  }

  public static Factory<CreateGroupSettingPresenter> create(
      MembersInjector<CreateGroupSettingPresenter> createGroupSettingPresenterMembersInjector,
      Provider<GroupModel> modelProvider,
      Provider<Application> applicationProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new CreateGroupSettingPresenter_Factory(
        createGroupSettingPresenterMembersInjector,
        modelProvider,
        applicationProvider,
        disposableProvider);
  }
}
