/*
 * Supplies JoinPayCompletePresenter objects on request. The constructor keeps one members injector
 * and three providers. Each get() call takes a GroupModel, an Application and a
 * CompositeDisposable from those providers, builds the presenter with them, and then runs the
 * injector on it before returning it. The static create method only forwards its arguments to the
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

public final class JoinPayCompletePresenter_Factory implements Factory<JoinPayCompletePresenter> {
  /**
   * get() applies this after construction, so field or method injection on the presenter happens
   * only once its constructor arguments are in place.
   */
  private final MembersInjector<JoinPayCompletePresenter> joinPayCompletePresenterMembersInjector;

  private final Provider<GroupModel> modelProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public JoinPayCompletePresenter_Factory(
      MembersInjector<JoinPayCompletePresenter> joinPayCompletePresenterMembersInjector,
      Provider<GroupModel> modelProvider,
      Provider<Application> applicationProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // These asserts are checked only when the JVM runs with assertions enabled. Otherwise a null
    // is stored as is and fails with a NullPointerException on the first get().
    assert joinPayCompletePresenterMembersInjector != null;
    this.joinPayCompletePresenterMembersInjector = joinPayCompletePresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public JoinPayCompletePresenter get() {
    // Each call builds a new presenter. The providers are queried left to right: model, then
    // application, then disposable.
    return MembersInjectors.injectMembers(
        joinPayCompletePresenterMembersInjector,
        new JoinPayCompletePresenter(
            modelProvider.get(), applicationProvider.get(), disposableProvider.get()));
  }

  public static Factory<JoinPayCompletePresenter> create(
      MembersInjector<JoinPayCompletePresenter> joinPayCompletePresenterMembersInjector,
      Provider<GroupModel> modelProvider,
      Provider<Application> applicationProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new JoinPayCompletePresenter_Factory(
        joinPayCompletePresenterMembersInjector,
        modelProvider,
        applicationProvider,
        disposableProvider);
  }
}
