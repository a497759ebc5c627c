/*
 * Dagger factory that provides the message-list presenter by calling MessageListModule each time
 * get runs.
 */
package com.obderix.wangwangsocial.notice.mvp.messagelist.di;

import com.obderix.wangwangsocial.notice.mvp.messagelist.MessageListContracts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageListModule_ProvidePresenterFactory implements Factory<MessageListContracts.Presenter> {
  private final MessageListModule module;

  /**
   * Stored unchecked; a null module fails only when get runs.
   */
  public MessageListModule_ProvidePresenterFactory(MessageListModule module) {
    this.module = module;
  }

  @Override
  public MessageListContracts.Presenter get() {
    // checkNotNull throws NullPointerException with this text if the module returns null, since
    // the provider is not marked Nullable.
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageListContracts.Presenter> create(MessageListModule module) {
    return new MessageListModule_ProvidePresenterFactory(module);
  }
}
