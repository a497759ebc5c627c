/*
 * Fills in the presenter of a ContentListFragment from the Provider given to the constructor or to
 * create. injectMembers rejects a null fragment with a NullPointerException, then passes the
 * fragment and the provider to BaseMVPFragment_MembersInjector.injectMPresenter to set the
 * presenter that getPresenter later returns.
 */
package com.obderix.wangwangsocial.home.mvp.contentlist;

import com.garletra.baselib.mvp.BaseMVPFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContentListFragment_MembersInjector
    implements MembersInjector<ContentListFragment> {
  private final Provider<ContentListContracts.Presenter> mPresenterProvider;

  public ContentListFragment_MembersInjector(
      Provider<ContentListContracts.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ContentListFragment> create(
      Provider<ContentListContracts.Presenter> mPresenterProvider) {
    return new ContentListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ContentListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMVPFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
