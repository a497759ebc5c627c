/*
 * Dagger factory supplying the IM-list presenter, delegating each get to IMListModule.
 */
package com.obderix.wangwangsocial.notice.mvp.imlist.di;

import com.obderix.wangwangsocial.notice.mvp.imlist.IMListContracts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IMListModule_ProvidePresenterFactory implements Factory<IMListContracts.Presenter> {
  private final IMListModule module;

  public IMListModule_ProvidePresenterFactory(IMListModule module) {
    this.module = module;
  }

  @Override
  public IMListContracts.Presenter get() {
    // Every get calls the module again, so whether one presenter is shared is up to the module;
    // null throws NullPointerException.
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IMListContracts.Presenter> create(IMListModule module) {
    return new IMListModule_ProvidePresenterFactory(module);
  }
}
