/*
 * Dagger factory that hands out the comment-list presenter by asking CommentListModule on every
 * get.
 */
package com.obderix.wangwangsocial.notice.mvp.commentlist.di;

import com.obderix.wangwangsocial.notice.mvp.commentlist.CommentListContracts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommentListModule_ProvidePresenterFactory implements Factory<CommentListContracts.Presenter> {
  private final CommentListModule module;

  public CommentListModule_ProvidePresenterFactory(CommentListModule module) {
    this.module = module;
  }

  @Override
  public CommentListContracts.Presenter get() {
    // No caching here: each get calls providePresenter anew, and a null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor.
   */
  public static Factory<CommentListContracts.Presenter> create(CommentListModule module) {
    return new CommentListModule_ProvidePresenterFactory(module);
  }
}
