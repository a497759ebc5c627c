/*
 * Builds CreateGroupPaymentPresenter instances for dependency injection. It holds a members
 * injector and one Provider per constructor argument. Each get() pulls fresh values from the
 * providers, constructs a new presenter and runs the members injector on it before returning it,
 * so nothing is cached here. create() is a static shortcut for the constructor.
 */
package com.selbedex.wang.ui.group.presenter;

import android.app.Application;

import com.selbedex.wang.data.UserModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class CreateGroupPaymentPresenter_Factory implements Factory<CreateGroupPaymentPresenter> {
  private final MembersInjector<CreateGroupPaymentPresenter> createGroupPaymentPresenterMembersInjector;

  private final Provider<UserModel> modelProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public CreateGroupPaymentPresenter_Factory(
      MembersInjector<CreateGroupPaymentPresenter> createGroupPaymentPresenterMembersInjector,
      Provider<UserModel> modelProvider,
      Provider<Application> applicationProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // The asserts reject null arguments only when Java assertions are enabled; otherwise a null is
    // stored and fails once get() uses it.
    assert createGroupPaymentPresenterMembersInjector != null;
    this.createGroupPaymentPresenterMembersInjector = createGroupPaymentPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public CreateGroupPaymentPresenter get() {
    // Constructor arguments are taken in order: model, application, then disposable. Member
    // injection runs after construction, so injected fields are not yet set inside the presenter's
    // constructor.
    return MembersInjectors.injectMembers(
        createGroupPaymentPresenterMembersInjector,
        new CreateGroupPaymentPresenter(
            modelProvider.get(), applicationProvider.get(), disposableProvider.get()));
  }

  public static Factory<CreateGroupPaymentPresenter> create(
      MembersInjector<CreateGroupPaymentPresenter> createGroupPaymentPresenterMembersInjector,
      Provider<UserModel> modelProvider,
      Provider<Application> applicationProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new CreateGroupPaymentPresenter_Factory(
        createGroupPaymentPresenterMembersInjector,
        modelProvider,
        applicationProvider,
        disposableProvider);
  }
}
