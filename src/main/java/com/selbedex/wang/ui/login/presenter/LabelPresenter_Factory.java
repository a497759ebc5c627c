/*
 * Creates LabelPresenter instances for the injection graph. get() takes a model, an application
 * and a disposable container from the stored providers, constructs the presenter, and runs the
 * members injector over it before returning it. The static create() builds the factory from the
 * same four arguments, so a component can keep one factory and call get() for each new presenter.
 */
package com.selbedex.wang.ui.login.presenter;

import android.app.Application;

import com.selbedex.wang.data.LoginModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class LabelPresenter_Factory implements Factory<LabelPresenter> {
  /**
   * Applied to each new presenter straight after construction, so any member injection is done
   * before the caller gets it.
   */
  private final MembersInjector<LabelPresenter> labelPresenterMembersInjector;

  private final Provider<LoginModel> modelProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public LabelPresenter_Factory(
      MembersInjector<LabelPresenter> labelPresenterMembersInjector,
      Provider<LoginModel> modelProvider,
      Provider<Application> applicationProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // These checks run only when Java assertions are enabled. Otherwise a null argument is
    // accepted and fails with a NullPointerException on the first get().
    assert labelPresenterMembersInjector != null;
    this.labelPresenterMembersInjector = labelPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public LabelPresenter get() {
    // All three providers are asked again on each call, so whether presenters share objects
    // depends on those providers' scoping.
    return MembersInjectors.injectMembers(
        labelPresenterMembersInjector,
        new LabelPresenter(
            modelProvider.get(), applicationProvider.get(), disposableProvider.get()));
  }

  public static Factory<LabelPresenter> create(
      MembersInjector<LabelPresenter> labelPresenterMembersInjector,
      Provider<LoginModel> modelProvider,
      Provider<Application> applicationProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new LabelPresenter_Factory(
        labelPresenterMembersInjector, modelProvider, applicationProvider, disposableProvider);
  }
}
