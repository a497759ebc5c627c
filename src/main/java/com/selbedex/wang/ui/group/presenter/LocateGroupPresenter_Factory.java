/*
 * Produces LocateGroupPresenter objects. It holds a members injector and providers for the model,
 * the application and the disposable container. Each get() call draws one value from each
 * provider, constructs the presenter, and then passes it through the injector before returning it.
 * create is a static shortcut for the constructor.
 */
package com.selbedex.wang.ui.group.presenter;

import android.app.Application;

import com.selbedex.wang.data.GroupModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class LocateGroupPresenter_Factory implements Factory<LocateGroupPresenter> {
  /**
   * Runs on each new presenter inside get(), after the constructor has finished.
   */
  private final MembersInjector<LocateGroupPresenter> locateGroupPresenterMembersInjector;

  private final Provider<GroupModel> modelProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public LocateGroupPresenter_Factory(
      MembersInjector<LocateGroupPresenter> locateGroupPresenterMembersInjector,
      Provider<GroupModel> modelProvider,
      Provider<Application> applicationProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // These null checks work only when assertions are enabled. Without them, a missing provider
    // goes unnoticed until get() dereferences it.
    assert locateGroupPresenterMembersInjector != null;
    this.locateGroupPresenterMembersInjector = locateGroupPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public LocateGroupPresenter get() {
    // Nothing is cached here. Every call gives a separate presenter and calls get() once on each
    // provider, in argument order.
    return MembersInjectors.injectMembers(
        locateGroupPresenterMembersInjector,
        new LocateGroupPresenter(
            modelProvider.get(), applicationProvider.get(), disposableProvider.get()));
  }

  public static Factory<LocateGroupPresenter> create(
      MembersInjector<LocateGroupPresenter> locateGroupPresenterMembersInjector,
      Provider<GroupModel> modelProvider,
      Provider<Application> applicationProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new LocateGroupPresenter_Factory(
        locateGroupPresenterMembersInjector,
        modelProvider,
        applicationProvider,
        disposableProvider);
  }
}
