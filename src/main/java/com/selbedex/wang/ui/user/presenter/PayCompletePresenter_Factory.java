/*
 * Creates PayCompletePresenter instances on request for Dagger. It stores a members injector and
 * three providers, one for each constructor parameter. get() draws a value from every provider on
 * each call, builds the presenter, then runs members injection on it. As a result, instance
 * sharing is controlled entirely by the supplied providers.
 */
package com.selbedex.wang.ui.user.presenter;

import android.app.Application;

import com.selbedex.wang.data.UserModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class PayCompletePresenter_Factory implements Factory<PayCompletePresenter> {
  private final MembersInjector<PayCompletePresenter> payCompletePresenterMembersInjector;

  private final Provider<UserModel> modelProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public PayCompletePresenter_Factory(
      MembersInjector<PayCompletePresenter> payCompletePresenterMembersInjector,
      Provider<UserModel> modelProvider,
      Provider<Application> applicationProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // These asserts only fire with JVM assertions enabled. Without them a null provider is
    // accepted and the failure appears later as a NullPointerException in get().
    assert payCompletePresenterMembersInjector != null;
    this.payCompletePresenterMembersInjector = payCompletePresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public PayCompletePresenter get() {
    // Values are supplied in the presenter's constructor order: model, application, disposable.
    // The members injector then returns the same constructed instance.
    return MembersInjectors.injectMembers(
        payCompletePresenterMembersInjector,
        new PayCompletePresenter(
            modelProvider.get(), applicationProvider.get(), disposableProvider.get()));
  }

  /**
   * Static creation method equivalent to calling the constructor. It returns the factory as
   * Factory<PayCompletePresenter>.
   */
  public static Factory<PayCompletePresenter> create(
      MembersInjector<PayCompletePresenter> payCompletePresenterMembersInjector,
      Provider<UserModel> modelProvider,
      Provider<Application> applicationProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new PayCompletePresenter_Factory(
        payCompletePresenterMembersInjector,
        modelProvider,
        applicationProvider,
        disposableProvider);
  }
}
