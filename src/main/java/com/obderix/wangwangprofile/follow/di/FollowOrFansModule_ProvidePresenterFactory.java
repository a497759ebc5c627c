/*
 * Provides FollowOrFansContract presenters by forwarding each get() to
 * FollowOrFansModule.providePresenter. The module is held from construction and no result is
 * cached. A null presenter is rejected by Preconditions.checkNotNull with the shown message.
 */
package com.obderix.wangwangprofile.follow.di;

import com.obderix.wangwangprofile.follow.FollowOrFansContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FollowOrFansModule_ProvidePresenterFactory implements Factory<FollowOrFansContract.Presenter> {
  private final FollowOrFansModule module;

  public FollowOrFansModule_ProvidePresenterFactory(FollowOrFansModule module) {
    this.module = module;
  }

  @Override
  public FollowOrFansContract.Presenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FollowOrFansContract.Presenter> create(FollowOrFansModule module) {
    return new FollowOrFansModule_ProvidePresenterFactory(module);
  }
}
