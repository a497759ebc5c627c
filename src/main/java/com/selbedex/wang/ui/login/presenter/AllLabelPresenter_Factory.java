/*
 * Builds AllLabelPresenter instances for dependency injection. get() pulls a model, an application
 * and a disposable container from the stored providers and calls the presenter's injected
 * constructor. It then runs the members injector over the new object and returns it. The static
 * create() wraps the constructor, so a component can build the factory once and call get()
 * whenever it needs a presenter.
 */
package com.selbedex.wang.ui.login.presenter;

import android.app.Application;

import com.selbedex.wang.data.LoginModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class AllLabelPresenter_Factory implements Factory<AllLabelPresenter> {
  /**
   * Applied after construction, so any field or method injection on the presenter is finished
   * before the caller receives it.
   */
  private final MembersInjector<AllLabelPresenter> allLabelPresenterMembersInjector;

  private final Provider<LoginModel> modelProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public AllLabelPresenter_Factory(
      MembersInjector<AllLabelPresenter> allLabelPresenterMembersInjector,
      Provider<LoginModel> modelProvider,
      Provider<Application> applicationProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // These asserts only check when Java assertions are enabled. Otherwise a null argument passes
    // here and fails later with a NullPointerException on the first get().
    assert allLabelPresenterMembersInjector != null;
    this.allLabelPresenterMembersInjector = allLabelPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public AllLabelPresenter get() {
    // Each call asks all three providers again, so whether presenters share a model or a
    // disposable container depends on how those providers are scoped, not on this factory.
    return MembersInjectors.injectMembers(
        allLabelPresenterMembersInjector,
        new AllLabelPresenter(
            modelProvider.get(), applicationProvider.get(), disposableProvider.get()));
  }

  public static Factory<AllLabelPresenter> create(
      MembersInjector<AllLabelPresenter> allLabelPresenterMembersInjector,
      Provider<LoginModel> modelProvider,
      Provider<Application> applicationProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new AllLabelPresenter_Factory(
        allLabelPresenterMembersInjector, modelProvider, applicationProvider, disposableProvider);
  }
}
