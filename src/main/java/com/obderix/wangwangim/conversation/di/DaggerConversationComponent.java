/*
 * Implements ConversationComponent. The Builder takes the required ConversationModule, and the
 * constructor wires a presenter factory from it into ConversationActivity's members injector;
 * inject runs that injector. Wiring happens once per component, so each component stays bound to
 * the module given to its builder.
 */
package com.obderix.wangwangim.conversation.di;

import com.obderix.wangwangim.conversation.ConversationActivity;
import com.obderix.wangwangim.conversation.ConversationActivity_MembersInjector;
import com.obderix.wangwangim.conversation.ConversationContract;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerConversationComponent implements ConversationComponent {
  private Provider<ConversationContract.Presenter> providePresenterProvider;

  private MembersInjector<ConversationActivity> conversationActivityMembersInjector;

  private DaggerConversationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.providePresenterProvider = ConversationModule_ProvidePresenterFactory.create(builder.conversationModule);

    this.conversationActivityMembersInjector = ConversationActivity_MembersInjector.create(providePresenterProvider);
  }

  @Override
  public void inject(ConversationActivity activity) {
    conversationActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ConversationModule conversationModule;

    private Builder() {}

    public ConversationComponent build() {
      // Calling build without conversationModule fails here with IllegalStateException rather than
      // later during injection.
      if (conversationModule == null) {
        throw new IllegalStateException(ConversationModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerConversationComponent(this);
    }

    public Builder conversationModule(ConversationModule conversationModule) {
      // Passing null throws at once; calling this twice keeps the last module.
      this.conversationModule = Preconditions.checkNotNull(conversationModule);
      return this;
    }
  }
}
