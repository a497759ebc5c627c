/*
 * Adapts ConversationModule.providePresenter to Dagger's Factory so DaggerConversationComponent
 * can pass it to the activity's members injector. Each get builds a fresh presenter through the
 * module.
 */
package com.obderix.wangwangim.conversation.di;

import com.obderix.wangwangim.conversation.ConversationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConversationModule_ProvidePresenterFactory implements Factory<ConversationContract.Presenter> {
  private final ConversationModule module;

  public ConversationModule_ProvidePresenterFactory(ConversationModule module) {
    this.module = module;
  }

  @Override
  public ConversationContract.Presenter get() {
    // A null presenter ends here in NullPointerException rather than reaching the activity.
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConversationContract.Presenter> create(ConversationModule module) {
    return new ConversationModule_ProvidePresenterFactory(module);
  }
}
