/*
 * Supplies a fresh CreateGroupSuccessPresenter on every get() call. It pulls a GroupModel, an
 * Application and a CompositeDisposable from its three providers and passes them to the
 * presenter's constructor. It then runs the members injector on the new instance before returning
 * it, so field and method injection always happen after construction.
 */
package com.selbedex.wang.ui.group.presenter;

import android.app.Application;

import com.selbedex.wang.data.GroupModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class CreateGroupSuccessPresenter_Factory implements Factory<CreateGroupSuccessPresenter> {
  /**
   * Applied to each presenter after its constructor has run. Any injected fields are therefore set
   * only on the returned object, not while the constructor executes.
   */
  private final MembersInjector<CreateGroupSuccessPresenter> createGroupSuccessPresenterMembersInjector;

  private final Provider<GroupModel> modelProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public CreateGroupSuccessPresenter_Factory(
      MembersInjector<CreateGroupSuccessPresenter> createGroupSuccessPresenterMembersInjector,
      Provider<GroupModel> modelProvider,
      Provider<Application> applicationProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // These asserts run only when JVM assertions are enabled. Without them, a null provider is
    // stored anyway and fails later, with a NullPointerException inside get().
    assert createGroupSuccessPresenterMembersInjector != null;
    this.createGroupSuccessPresenterMembersInjector = createGroupSuccessPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public CreateGroupSuccessPresenter get() {
    return MembersInjectors.injectMembers(
        createGroupSuccessPresenterMembersInjector,
        new CreateGroupSuccessPresenter(
            modelProvider.get(), applicationProvider.get(), disposableProvider.get()));
  }

  public static Factory<CreateGroupSuccessPresenter> create(
      MembersInjector<CreateGroupSuccessPresenter> createGroupSuccessPresenterMembersInjector,
      Provider<GroupModel> modelProvider,
      Provider<Application> applicationProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // Equivalent to calling the constructor directly; it exists so callers can obtain the factory
    // through its Factory interface type.
    return new CreateGroupSuccessPresenter_Factory(
        createGroupSuccessPresenterMembersInjector,
        modelProvider,
        applicationProvider,
        disposableProvider);
  }
}
