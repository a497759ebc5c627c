/*
 * Dagger members injector for LableActivity. It keeps the presenter provider it was created with,
 * and on injectMembers it passes that provider to the base activity's injector, which fills the
 * activity's mPresenter field.
 */
package com.obderix.wangwanglogin.lable;

import com.garletra.baselib.mvp.BaseMVPActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LableActivity_MembersInjector implements MembersInjector<LableActivity> {
  private final Provider<LableContract.Presenter> mPresenterProvider;

  public LableActivity_MembersInjector(Provider<LableContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LableActivity> create(
      Provider<LableContract.Presenter> mPresenterProvider) {
    return new LableActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LableActivity instance) {
    // A null activity is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
