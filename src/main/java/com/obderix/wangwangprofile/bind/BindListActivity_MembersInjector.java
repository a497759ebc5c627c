/*
 * Injects BindListActivity's presenter. It holds a provider of BindContract.Presenter, and
 * injectMembers passes the activity and that provider to the base class's injectMPresenter helper.
 */
package com.obderix.wangwangprofile.bind;

import com.garletra.baselib.skin.BaseSkinActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindListActivity_MembersInjector implements MembersInjector<BindListActivity> {
  private final Provider<BindContract.Presenter> mPresenterProvider;

  public BindListActivity_MembersInjector(Provider<BindContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BindListActivity> create(
      Provider<BindContract.Presenter> mPresenterProvider) {
    return new BindListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BindListActivity instance) {
    // A null activity fails fast with NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseSkinActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
