/*
 * Fills a BindPhoneActivity's injected members from a presenter provider. The presenter is the
 * only member it sets, and it does so through the base activity's injector.
 */
package com.obderix.wangwanglogin.bind;

import com.garletra.baselib.mvp.BaseMVPActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindPhoneActivity_MembersInjector implements MembersInjector<BindPhoneActivity> {
  private final Provider<BindPhoneContract.Presenter> mPresenterProvider;

  public BindPhoneActivity_MembersInjector(Provider<BindPhoneContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory matching the constructor; DaggerBindPhoneComponent uses it to build the
   * injector.
   */
  public static MembersInjector<BindPhoneActivity> create(Provider<BindPhoneContract.Presenter> mPresenterProvider) {
    return new BindPhoneActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BindPhoneActivity instance) {
    // A null activity is rejected with a NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
