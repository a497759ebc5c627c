/*
 * A Dagger Factory for HeadPresenter. Each get builds a new presenter from the current values of
 * the model, application and disposable providers. It then runs the members injector on that
 * presenter and returns the result. create is the static way to build the factory from the same
 * four dependencies.
 */
package com.selbedex.wang.ui.home.presenter;

import android.app.Application;

import com.selbedex.wang.data.HeadModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class HeadPresenter_Factory implements Factory<HeadPresenter> {
  private final MembersInjector<HeadPresenter> headPresenterMembersInjector;

  private final Provider<HeadModel> modelProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public HeadPresenter_Factory(
      MembersInjector<HeadPresenter> headPresenterMembersInjector,
      Provider<HeadModel> modelProvider,
      Provider<Application> applicationProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // The asserts reject null dependencies only when assertions are enabled.
    assert headPresenterMembersInjector != null;
    this.headPresenterMembersInjector = headPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public HeadPresenter get() {
    // Construction comes first and members injection second; injectMembers returns the same
    // instance it injected.
    return MembersInjectors.injectMembers(
        headPresenterMembersInjector,
        new HeadPresenter(
            modelProvider.get(), applicationProvider.get(), disposableProvider.get()));
  }

  public static Factory<HeadPresenter> create(
      MembersInjector<HeadPresenter> headPresenterMembersInjector,
      Provider<HeadModel> modelProvider,
      Provider<Application> applicationProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new HeadPresenter_Factory(
        headPresenterMembersInjector, modelProvider, applicationProvider, disposableProvider);
  }
}
