/*
 * A Dagger Factory for SearchPresenter. Each get constructs a new SearchPresenter from the model,
 * application and disposable providers. It then applies the members injector and returns the
 * injected instance. The static create builds the factory, and the constructor stores the four
 * dependencies after asserting that none is null.
 */
package com.selbedex.wang.ui.home.presenter;

import android.app.Application;

import com.selbedex.wang.data.HomeModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  private final MembersInjector<SearchPresenter> searchPresenterMembersInjector;

  private final Provider<HomeModel> modelProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public SearchPresenter_Factory(
      MembersInjector<SearchPresenter> searchPresenterMembersInjector,
      Provider<HomeModel> modelProvider,
      Provider<Application> applicationProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // These null checks run only when the JVM has assertions enabled.
    assert searchPresenterMembersInjector != null;
    this.searchPresenterMembersInjector = searchPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public SearchPresenter get() {
    // Each call reads the providers again, so what a get receives depends on each provider's own
    // scoping.
    return MembersInjectors.injectMembers(
        searchPresenterMembersInjector,
        new SearchPresenter(
            modelProvider.get(), applicationProvider.get(), disposableProvider.get()));
  }

  public static Factory<SearchPresenter> create(
      MembersInjector<SearchPresenter> searchPresenterMembersInjector,
      Provider<HomeModel> modelProvider,
      Provider<Application> applicationProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new SearchPresenter_Factory(
        searchPresenterMembersInjector, modelProvider, applicationProvider, disposableProvider);
  }
}
