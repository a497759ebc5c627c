/*
 * Builds the dependency graph for the reply screen. The Builder must be given a
 * SecondCommentModule before build. initialize wraps that module in a presenter factory and feeds
 * it to the activity's members injector, and inject just delegates to it. The activity uses this
 * as builder().secondCommentModule(...).build().inject(this).
 */
package com.obderix.wangwangsocial.home.mvp.secondcomment.di;

import com.obderix.wangwangsocial.home.mvp.secondcomment.SecondCommentActivity;
import com.obderix.wangwangsocial.home.mvp.secondcomment.SecondCommentActivity_MembersInjector;
import com.obderix.wangwangsocial.home.mvp.secondcomment.SecondCommentContracts;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSecondCommentComponent implements SecondCommentComponent {
  private Provider<SecondCommentContracts.Presenter> providePresenterProvider;

  private MembersInjector<SecondCommentActivity> secondCommentActivityMembersInjector;

  private DaggerSecondCommentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The presenter provider must exist before the injector is created, because the injector is
    // built around it.
    this.providePresenterProvider =
        SecondCommentModule_ProvidePresenterFactory.create(builder.secondCommentModule);

    this.secondCommentActivityMembersInjector =
        SecondCommentActivity_MembersInjector.create(providePresenterProvider);
  }

  @Override
  public void inject(SecondCommentActivity activity) {
    secondCommentActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SecondCommentModule secondCommentModule;

    private Builder() {}

    public SecondCommentComponent build() {
      // Missing module fails here with IllegalStateException, and the setter rejects null through
      // checkNotNull, so build never runs without a module.
      if (secondCommentModule == null) {
        throw new IllegalStateException(
            SecondCommentModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerSecondCommentComponent(this);
    }

    public Builder secondCommentModule(SecondCommentModule secondCommentModule) {
      this.secondCommentModule = Preconditions.checkNotNull(secondCommentModule);
      return this;
    }
  }
}
