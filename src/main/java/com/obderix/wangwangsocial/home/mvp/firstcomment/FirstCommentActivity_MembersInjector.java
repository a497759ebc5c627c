/*
 * Lets Dagger fill in FirstCommentActivity's presenter. It keeps the presenter provider and, in
 * injectMembers, delegates to BaseSkinActivity_MembersInjector to set the inherited presenter.
 */
package com.obderix.wangwangsocial.home.mvp.firstcomment;

import com.garletra.baselib.skin.BaseSkinActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FirstCommentActivity_MembersInjector
    implements MembersInjector<FirstCommentActivity> {
  private final Provider<FirstCommentContracts.Presenter> mPresenterProvider;

  public FirstCommentActivity_MembersInjector(
      Provider<FirstCommentContracts.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FirstCommentActivity> create(
      Provider<FirstCommentContracts.Presenter> mPresenterProvider) {
    return new FirstCommentActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FirstCommentActivity instance) {
    // Rejects a null instance up front with NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Hands the provider itself to the base injector, which assigns the presenter field via
    // injectMPresenter.
    BaseSkinActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
