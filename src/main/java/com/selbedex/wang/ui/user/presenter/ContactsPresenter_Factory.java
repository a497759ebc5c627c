/*
 * Supplies ContactsPresenter instances by combining constructor injection with members injection.
 * get reads one value each from the UserModel, Application and CompositeDisposable providers,
 * constructs the presenter, and then runs the stored members injector on it before returning it.
 * The providers are consulted again on every get. create wraps the constructor in a static method.
 */
package com.selbedex.wang.ui.user.presenter;

import android.app.Application;

import com.selbedex.wang.data.UserModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ContactsPresenter_Factory implements Factory<ContactsPresenter> {
  private final MembersInjector<ContactsPresenter> contactsPresenterMembersInjector;

  private final Provider<UserModel> modelProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public ContactsPresenter_Factory(
      MembersInjector<ContactsPresenter> contactsPresenterMembersInjector,
      Provider<UserModel> modelProvider,
      Provider<Application> applicationProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // The asserts reject null arguments, but only in a JVM run with assertions enabled; otherwise
    // the values are stored unchecked.
    assert contactsPresenterMembersInjector != null;
    this.contactsPresenterMembersInjector = contactsPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public ContactsPresenter get() {
    // injectMembers returns the same presenter it was given, after any injectable fields or
    // methods have been set.
    return MembersInjectors.injectMembers(
        contactsPresenterMembersInjector,
        new ContactsPresenter(
            modelProvider.get(), applicationProvider.get(), disposableProvider.get()));
  }

  public static Factory<ContactsPresenter> create(
      MembersInjector<ContactsPresenter> contactsPresenterMembersInjector,
      Provider<UserModel> modelProvider,
      Provider<Application> applicationProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new ContactsPresenter_Factory(
        contactsPresenterMembersInjector, modelProvider, applicationProvider, disposableProvider);
  }
}
