/*
 * Fills a MessageListFragment's presenter by passing the provider given at creation to
 * BaseMVPFragment_MembersInjector.injectMPresenter.
 */
package com.obderix.wangwangsocial.notice.mvp.messagelist;

import com.garletra.baselib.mvp.BaseMVPFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageListFragment_MembersInjector implements MembersInjector<MessageListFragment> {
  /**
   * Set once; every injectMembers call uses this same provider.
   */
  private final Provider<MessageListContracts.Presenter> mPresenterProvider;

  public MessageListFragment_MembersInjector(
      Provider<MessageListContracts.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MessageListFragment> create(
      Provider<MessageListContracts.Presenter> mPresenterProvider) {
    return new MessageListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MessageListFragment instance) {
    // A null fragment fails immediately with NullPointerException, before the base injector is
    // reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMVPFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
