/*
 * Wraps LableModule.providePresenter as a presenter Factory. Each get() calls the module again and
 * returns its result after Preconditions.checkNotNull, which throws on null. create() is the
 * static way to build one.
 */
package com.obderix.wangwangprofile.lable.di;

import com.obderix.wangwangprofile.lable.LableContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LableModule_ProvidePresenterFactory implements Factory<LableContract.Presenter> {
  private final LableModule module;

  public LableModule_ProvidePresenterFactory(LableModule module) {
    this.module = module;
  }

  @Override
  public LableContract.Presenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LableContract.Presenter> create(LableModule module) {
    return new LableModule_ProvidePresenterFactory(module);
  }
}
