/*
 * Backs the feedback component's presenter provider. Every get() calls
 * FeedbackModule.providePresenter and passes the result through Preconditions.checkNotNull, so a
 * null presenter throws instead of being injected.
 */
package com.obderix.wangwangprofile.feedback.di;

import com.obderix.wangwangprofile.feedback.FeedbackContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedbackModule_ProvidePresenterFactory implements Factory<FeedbackContract.Presenter> {
  private final FeedbackModule module;

  public FeedbackModule_ProvidePresenterFactory(FeedbackModule module) {
    this.module = module;
  }

  @Override
  public FeedbackContract.Presenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FeedbackContract.Presenter> create(FeedbackModule module) {
    return new FeedbackModule_ProvidePresenterFactory(module);
  }
}
