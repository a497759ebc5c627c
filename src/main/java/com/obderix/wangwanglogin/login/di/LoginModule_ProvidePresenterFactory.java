/*
 * Adapts LoginModule.providePresenter to a Factory. get() calls the module each time without
 * caching, so every call yields a new LoginPresenter. On a null result, Preconditions.checkNotNull
 * throws with the given message.
 */
package com.obderix.wangwanglogin.login.di;

import com.obderix.wangwanglogin.login.LoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ProvidePresenterFactory implements Factory<LoginContract.Presenter> {
  private final LoginModule module;

  public LoginModule_ProvidePresenterFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public LoginContract.Presenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginContract.Presenter> create(LoginModule module) {
    return new LoginModule_ProvidePresenterFactory(module);
  }
}
