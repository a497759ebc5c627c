/*
 * Wraps BindPhoneModule's presenter method as a Dagger Factory for BindPhoneContract.Presenter.
 * Nothing is cached here, so each get call asks the module again.
 */
package com.obderix.wangwanglogin.bind.di;

import com.obderix.wangwanglogin.bind.BindPhoneContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BindPhoneModule_ProvidePresenterFactory implements Factory<BindPhoneContract.Presenter> {
  private final BindPhoneModule module;

  public BindPhoneModule_ProvidePresenterFactory(BindPhoneModule module) {
    this.module = module;
  }

  @Override
  public BindPhoneContract.Presenter get() {
    // A null from the module throws NullPointerException instead of being injected.
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BindPhoneContract.Presenter> create(BindPhoneModule module) {
    return new BindPhoneModule_ProvidePresenterFactory(module);
  }
}
