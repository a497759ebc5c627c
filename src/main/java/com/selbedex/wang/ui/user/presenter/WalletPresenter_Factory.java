/*
 * Produces WalletPresenter instances for injection. get() obtains a UserModel, an Application and
 * a CompositeDisposable from its providers, hands them to the presenter's constructor, then
 * applies the stored members injector to the new presenter before returning it. create is the
 * static way to build the factory from those four inputs. Whether dependencies are shared between
 * presenters is decided by the providers.
 */
package com.selbedex.wang.ui.user.presenter;

import android.app.Application;

import com.selbedex.wang.data.UserModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class WalletPresenter_Factory implements Factory<WalletPresenter> {
  private final MembersInjector<WalletPresenter> walletPresenterMembersInjector;
  private final Provider<UserModel> modelProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<CompositeDisposable> disposableProvider;

  public WalletPresenter_Factory(
      MembersInjector<WalletPresenter> walletPresenterMembersInjector,
      Provider<UserModel> modelProvider,
      Provider<Application> applicationProvider,
      Provider<CompositeDisposable> disposableProvider) {
      // These asserts are active only with assertions enabled; otherwise nulls are stored, and a
      // null provider throws on its first use in get().
      assert walletPresenterMembersInjector != null;
    this.walletPresenterMembersInjector = walletPresenterMembersInjector;
      assert modelProvider != null;
    this.modelProvider = modelProvider;
      assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
      assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public WalletPresenter get() {
    // Construction comes before member injection, so injected fields are set only once the
    // constructor has returned.
    return MembersInjectors.injectMembers(
        walletPresenterMembersInjector,
        new WalletPresenter(
            modelProvider.get(), applicationProvider.get(), disposableProvider.get()));
  }

  public static Factory<WalletPresenter> create(
      MembersInjector<WalletPresenter> walletPresenterMembersInjector,
      Provider<UserModel> modelProvider,
      Provider<Application> applicationProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new WalletPresenter_Factory(
        walletPresenterMembersInjector, modelProvider, applicationProvider, disposableProvider);
  }
}
