/*
 * Builds AddFragmentPresenter instances from four providers. get takes a UserModel, an Application
 * and a CompositeDisposable from their providers and constructs the presenter with them. It then
 * passes the presenter to the members injector, so any field or method injection has run before
 * the presenter is returned. create is a static shortcut for the constructor.
 */
package com.selbedex.wang.ui.user.presenter;

import android.app.Application;

import com.selbedex.wang.data.UserModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class AddFragmentPresenter_Factory implements Factory<AddFragmentPresenter> {
  private final MembersInjector<AddFragmentPresenter> addFragmentPresenterMembersInjector;

  private final Provider<UserModel> modelProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public AddFragmentPresenter_Factory(
      MembersInjector<AddFragmentPresenter> addFragmentPresenterMembersInjector,
      Provider<UserModel> modelProvider,
      Provider<Application> applicationProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // Each dependency is checked for null before it is stored, but these asserts run only when the
    // JVM has assertions enabled.
    assert addFragmentPresenterMembersInjector != null;
    this.addFragmentPresenterMembersInjector = addFragmentPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public AddFragmentPresenter get() {
    // The providers are queried on every call, so whether two presenters share a model or
    // disposable depends on how those providers are scoped, not on this factory.
    return MembersInjectors.injectMembers(
        addFragmentPresenterMembersInjector,
        new AddFragmentPresenter(
            modelProvider.get(), applicationProvider.get(), disposableProvider.get()));
  }

  public static Factory<AddFragmentPresenter> create(
      MembersInjector<AddFragmentPresenter> addFragmentPresenterMembersInjector,
      Provider<UserModel> modelProvider,
      Provider<Application> applicationProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new AddFragmentPresenter_Factory(
        addFragmentPresenterMembersInjector, modelProvider, applicationProvider, disposableProvider);
  }
}
