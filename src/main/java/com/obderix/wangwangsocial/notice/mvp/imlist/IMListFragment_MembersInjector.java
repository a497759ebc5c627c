/*
 * Fills an IMListFragment's presenter by handing the provider given at creation to
 * BaseMVPFragment_MembersInjector.injectMPresenter.
 */
package com.obderix.wangwangsocial.notice.mvp.imlist;

import com.garletra.baselib.mvp.BaseMVPFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IMListFragment_MembersInjector implements MembersInjector<IMListFragment> {
  /**
   * Kept for the injector's whole life; every injectMembers call uses this same provider.
   */
  private final Provider<IMListContracts.Presenter> mPresenterProvider;

  public IMListFragment_MembersInjector(
      Provider<IMListContracts.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IMListFragment> create(
      Provider<IMListContracts.Presenter> mPresenterProvider) {
    return new IMListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IMListFragment instance) {
    // A null fragment fails at once with NullPointerException, before the base injector is
    // reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMVPFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
