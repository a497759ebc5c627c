/*
 * Injects a CommentListFragment by passing the stored presenter provider to the base fragment's
 * injectMPresenter. The provider is fixed at construction, and create is a static factory that
 * does the same as the constructor.
 */
package com.obderix.wangwangsocial.home.mvp.commentlist;

import com.garletra.baselib.mvp.BaseMVPFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentListFragment_MembersInjector implements MembersInjector<CommentListFragment> {
  private final Provider<CommentListContracts.Presenter> mPresenterProvider;

  public CommentListFragment_MembersInjector(Provider<CommentListContracts.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommentListFragment> create(Provider<CommentListContracts.Presenter> mPresenterProvider) {
    return new CommentListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommentListFragment instance) {
    // A null instance is rejected with a NullPointerException before any injection is tried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMVPFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
