/*
 * Injects the presenter into a PasswordLoginActivity. create() stores the presenter provider, and
 * injectMembers rejects a null activity with NullPointerException before handing the activity and
 * provider to the base-class injector.
 */
package com.obderix.wangwanglogin.pwdlogin;

import com.garletra.baselib.mvp.BaseMVPActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PasswordLoginActivity_MembersInjector
    implements MembersInjector<PasswordLoginActivity> {
  private final Provider<PasswordLoginContract.Presenter> mPresenterProvider;

  public PasswordLoginActivity_MembersInjector(
      Provider<PasswordLoginContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PasswordLoginActivity> create(
      Provider<PasswordLoginContract.Presenter> mPresenterProvider) {
    return new PasswordLoginActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PasswordLoginActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed on, so when get() is called is decided by
    // BaseMVPActivity_MembersInjector.
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
