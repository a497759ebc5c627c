/*
 * Supplies FirstCommentContracts.Presenter to Dagger from the FirstCommentModule that
 * FirstCommentActivity builds around itself.
 */
package com.obderix.wangwangsocial.home.mvp.firstcomment.di;

import com.obderix.wangwangsocial.home.mvp.firstcomment.FirstCommentContracts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirstCommentModule_ProvidePresenterFactory implements Factory<FirstCommentContracts.Presenter> {
  private final FirstCommentModule module;

  public FirstCommentModule_ProvidePresenterFactory(FirstCommentModule module) {
    this.module = module;
  }

  @Override
  public FirstCommentContracts.Presenter get() {
    // Calls the module on every get() with no caching, and throws NullPointerException with this
    // message if it returns null.
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FirstCommentContracts.Presenter> create(FirstCommentModule module) {
    return new FirstCommentModule_ProvidePresenterFactory(module);
  }
}
