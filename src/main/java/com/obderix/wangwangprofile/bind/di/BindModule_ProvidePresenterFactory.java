/*
 * Supplies BindContract presenters by calling BindModule.providePresenter on each get(). The
 * factory keeps only the module, caches nothing, and throws from Preconditions.checkNotNull when
 * the module returns null.
 */
package com.obderix.wangwangprofile.bind.di;

import com.obderix.wangwangprofile.bind.BindContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BindModule_ProvidePresenterFactory implements Factory<BindContract.Presenter> {
  private final BindModule module;

  public BindModule_ProvidePresenterFactory(BindModule module) {
    this.module = module;
  }

  @Override
  public BindContract.Presenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BindContract.Presenter> create(BindModule module) {
    return new BindModule_ProvidePresenterFactory(module);
  }
}
