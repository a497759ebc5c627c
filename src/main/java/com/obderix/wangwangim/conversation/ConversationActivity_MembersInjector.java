/*
 * Dagger members injector for ConversationActivity. It keeps a provider of the conversation
 * presenter. injectMembers hands that provider to the base activity's injector, which fills the
 * inherited mPresenter field. create is a static factory taking the same provider. Passing a null
 * activity to injectMembers throws NullPointerException before anything is injected.
 */
package com.obderix.wangwangim.conversation;

import com.garletra.baselib.skin.BaseSkinActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConversationActivity_MembersInjector implements MembersInjector<ConversationActivity> {
  private final Provider<ConversationContract.Presenter> mPresenterProvider;

  public ConversationActivity_MembersInjector(
      Provider<ConversationContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ConversationActivity> create(
      Provider<ConversationContract.Presenter> mPresenterProvider) {
    return new ConversationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ConversationActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseSkinActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
