/*
 * Adapts PasswordLoginModule.providerPresenter to a Provider, so each get delegates to the module
 * held since construction and rejects a null result.
 */
package com.obderix.wangwanglogin.pwdlogin.di;

import com.obderix.wangwanglogin.pwdlogin.PasswordLoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PasswordLoginModule_ProviderPresenterFactory
    implements Factory<PasswordLoginContract.Presenter> {
  private final PasswordLoginModule module;

  public PasswordLoginModule_ProviderPresenterFactory(PasswordLoginModule module) {
    this.module = module;
  }

  @Override
  public PasswordLoginContract.Presenter get() {
    // If the module returns null, a NullPointerException with this message is thrown here, so a
    // null presenter never reaches the activity.
    return Preconditions.checkNotNull(
        module.providerPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PasswordLoginContract.Presenter> create(PasswordLoginModule module) {
    return new PasswordLoginModule_ProviderPresenterFactory(module);
  }
}
