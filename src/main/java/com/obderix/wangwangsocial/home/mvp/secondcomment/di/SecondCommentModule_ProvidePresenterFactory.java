/*
 * Produces SecondCommentContracts.Presenter for Dagger by delegating every get() to
 * SecondCommentModule.providePresenter.
 */
package com.obderix.wangwangsocial.home.mvp.secondcomment.di;

import com.obderix.wangwangsocial.home.mvp.secondcomment.SecondCommentContracts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SecondCommentModule_ProvidePresenterFactory implements Factory<SecondCommentContracts.Presenter> {
  private final SecondCommentModule module;

  public SecondCommentModule_ProvidePresenterFactory(SecondCommentModule module) {
    this.module = module;
  }

  @Override
  public SecondCommentContracts.Presenter get() {
    // Each call asks the module for a presenter again; a null result fails with
    // NullPointerException and this message.
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps the module; no presenter exists until get() is called.
   */
  public static Factory<SecondCommentContracts.Presenter> create(SecondCommentModule module) {
    return new SecondCommentModule_ProvidePresenterFactory(module);
  }
}
