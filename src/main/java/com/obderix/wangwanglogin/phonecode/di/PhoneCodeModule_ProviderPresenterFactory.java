/*
 * Adapts PhoneCodeModule.providerPresenter to a Factory: each get() asks the module again, and a
 * null result becomes a NullPointerException with the message shown. DaggerPhoneCodeComponent
 * obtains it through the static create().
 */
package com.obderix.wangwanglogin.phonecode.di;

import com.obderix.wangwanglogin.phonecode.PhoneCodeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhoneCodeModule_ProviderPresenterFactory
    implements Factory<PhoneCodeContract.Presenter> {
  private final PhoneCodeModule module;

  public PhoneCodeModule_ProviderPresenterFactory(PhoneCodeModule module) {
    this.module = module;
  }

  @Override
  public PhoneCodeContract.Presenter get() {
    return Preconditions.checkNotNull(
        module.providerPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PhoneCodeContract.Presenter> create(PhoneCodeModule module) {
    return new PhoneCodeModule_ProviderPresenterFactory(module);
  }
}
