/*
 * Produces ChangeRemarkPresenter instances from the supplied providers. Each call to get reads a
 * fresh value from the model, Application and CompositeDisposable providers and passes them to the
 * presenter's constructor. The new instance then goes through the members injector before it is
 * returned, so members that are injected later are filled in too. The static create method builds
 * the same factory as the constructor.
 */
package com.selbedex.wang.ui.user.presenter;

import android.app.Application;

import com.selbedex.wang.data.UserModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ChangeRemarkPresenter_Factory implements Factory<ChangeRemarkPresenter> {
  private final MembersInjector<ChangeRemarkPresenter> changeRemarkPresenterMembersInjector;

  private final Provider<UserModel> modelProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public ChangeRemarkPresenter_Factory(
      MembersInjector<ChangeRemarkPresenter> changeRemarkPresenterMembersInjector,
      Provider<UserModel> modelProvider,
      Provider<Application> applicationProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // These null checks on the injector and providers take effect only when Java assertions are
    // enabled.
    assert changeRemarkPresenterMembersInjector != null;
    this.changeRemarkPresenterMembersInjector = changeRemarkPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public ChangeRemarkPresenter get() {
    // Constructor injection comes first and members injection second, so members injected later
    // cannot be used inside the constructor.
    return MembersInjectors.injectMembers(
        changeRemarkPresenterMembersInjector,
        new ChangeRemarkPresenter(
            modelProvider.get(), applicationProvider.get(), disposableProvider.get()));
  }

  /**
   * This static method is equivalent to calling the constructor with the same four arguments.
   */
  public static Factory<ChangeRemarkPresenter> create(
      MembersInjector<ChangeRemarkPresenter> changeRemarkPresenterMembersInjector,
      Provider<UserModel> modelProvider,
      Provider<Application> applicationProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new ChangeRemarkPresenter_Factory(
        changeRemarkPresenterMembersInjector, modelProvider, applicationProvider, disposableProvider);
  }
}
