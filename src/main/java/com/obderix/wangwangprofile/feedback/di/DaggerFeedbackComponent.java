/*
 * Assembles the feedback screen's injection. The Builder requires a FeedbackModule and build()
 * creates the component. initialize() links that module's presenter factory to FeedbackActivity's
 * member injector, and inject() applies it to each activity passed in.
 */
package com.obderix.wangwangprofile.feedback.di;

import com.obderix.wangwangprofile.feedback.FeedbackActivity;
import com.obderix.wangwangprofile.feedback.FeedbackActivity_MembersInjector;
import com.obderix.wangwangprofile.feedback.FeedbackContract;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFeedbackComponent implements FeedbackComponent {
  private Provider<FeedbackContract.Presenter> providePresenterProvider;

  private MembersInjector<FeedbackActivity> feedbackActivityMembersInjector;

  private DaggerFeedbackComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The factory asks the module on each get(), so every injected activity gets whatever
    // providePresenter returns at that moment.
    this.providePresenterProvider = FeedbackModule_ProvidePresenterFactory.create(builder.feedbackModule);

    this.feedbackActivityMembersInjector = FeedbackActivity_MembersInjector.create(providePresenterProvider);
  }

  @Override
  public void inject(FeedbackActivity activity) {
    feedbackActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private FeedbackModule feedbackModule;

    private Builder() {}

    public FeedbackComponent build() {
      if (feedbackModule == null) {
        throw new IllegalStateException(FeedbackModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerFeedbackComponent(this);
    }

    public Builder feedbackModule(FeedbackModule feedbackModule) {
      // A null module is rejected here at once, and build() rejects a builder whose module was
      // never set.
      this.feedbackModule = Preconditions.checkNotNull(feedbackModule);
      return this;
    }
  }
}
