/*
 * Dagger members injector for CommentListFragment. It holds a presenter provider, and
 * injectMembers passes it to BaseMVPFragment_MembersInjector, which sets the fragment's presenter.
 * A null fragment is rejected with NullPointerException.
 */
package com.obderix.wangwangsocial.notice.mvp.commentlist;

import com.garletra.baselib.mvp.BaseMVPFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentListFragment_MembersInjector implements MembersInjector<CommentListFragment> {
  private final Provider<CommentListContracts.Presenter> mPresenterProvider;

  public CommentListFragment_MembersInjector(Provider<CommentListContracts.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommentListFragment> create(
      Provider<CommentListContracts.Presenter> mPresenterProvider) {
    return new CommentListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommentListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field belongs to BaseMVPFragment, so its injector does the assignment; it
    // receives the provider itself.
    BaseMVPFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
