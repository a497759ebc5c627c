/*
 * Creates DetailsPresenter instances on demand. The constructor keeps a members injector and
 * providers for the model, Application and CompositeDisposable. get pulls a value from each of the
 * three providers, passes them to the presenter's constructor, and runs the members injector on
 * the result before returning it. create offers the same construction as a static method.
 */
package com.selbedex.wang.ui.user.presenter;

import android.app.Application;

import com.selbedex.wang.data.UserModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DetailsPresenter_Factory implements Factory<DetailsPresenter> {
  private final MembersInjector<DetailsPresenter> detailsPresenterMembersInjector;

  private final Provider<UserModel> modelProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public DetailsPresenter_Factory(
      MembersInjector<DetailsPresenter> detailsPresenterMembersInjector,
      Provider<UserModel> modelProvider,
      Provider<Application> applicationProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // Each null check here runs only when assertions are enabled at runtime.
    assert detailsPresenterMembersInjector != null;
    this.detailsPresenterMembersInjector = detailsPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public DetailsPresenter get() {
    // Each get builds a new presenter, and the providers' own scoping decides whether its
    // dependencies are shared.
    return MembersInjectors.injectMembers(
        detailsPresenterMembersInjector,
        new DetailsPresenter(
            modelProvider.get(), applicationProvider.get(), disposableProvider.get()));
  }

  public static Factory<DetailsPresenter> create(
      MembersInjector<DetailsPresenter> detailsPresenterMembersInjector,
      Provider<UserModel> modelProvider,
      Provider<Application> applicationProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new DetailsPresenter_Factory(
        detailsPresenterMembersInjector, modelProvider, applicationProvider, disposableProvider);
  }
}
