/*
 * Fills in a SecondCommentActivity's presenter. It holds a presenter provider and, on each
 * injectMembers call, passes that provider with the activity to the base activity's injector.
 */
package com.obderix.wangwangsocial.home.mvp.secondcomment;

import com.garletra.baselib.skin.BaseSkinActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SecondCommentActivity_MembersInjector
    implements MembersInjector<SecondCommentActivity> {
  private final Provider<SecondCommentContracts.Presenter> mPresenterProvider;

  public SecondCommentActivity_MembersInjector(
      Provider<SecondCommentContracts.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SecondCommentActivity> create(
      Provider<SecondCommentContracts.Presenter> mPresenterProvider) {
    return new SecondCommentActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SecondCommentActivity instance) {
    // A null activity fails fast with NullPointerException before anything is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is handed over, so the presenter is obtained at injection time.
    BaseSkinActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
