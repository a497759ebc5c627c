package com.obderix.wangwangsocial.notice.mvp.messagelist.di;

import com.obderix.wangwangsocial.notice.mvp.messagelist.MessageListContracts;
import com.obderix.wangwangsocial.notice.mvp.messagelist.MessageListFragment;
import com.obderix.wangwangsocial.notice.mvp.messagelist.MessageListFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMessageListComponent implements MessageListComponent {
  private Provider<MessageListContracts.Presenter> providePresenterProvider;

  private MembersInjector<MessageListFragment> messageListFragmentMembersInjector;

  private DaggerMessageListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.providePresenterProvider =
        MessageListModule_ProvidePresenterFactory.create(builder.messageListModule);

    this.messageListFragmentMembersInjector =
        MessageListFragment_MembersInjector.create(providePresenterProvider);
  }

  @Override
  public void inject(MessageListFragment fragment) {
    messageListFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private MessageListModule messageListModule;

    private Builder() {}

    public MessageListComponent build() {
      if (messageListModule == null) {
        throw new IllegalStateException(
            MessageListModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerMessageListComponent(this);
    }

    public Builder messageListModule(MessageListModule messageListModule) {
      this.messageListModule = Preconditions.checkNotNull(messageListModule);
      return this;
    }
  }
}
