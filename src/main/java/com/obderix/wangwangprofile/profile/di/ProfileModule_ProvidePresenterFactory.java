/*
 * Turns ProfileModule.providePresenter into a Factory. That module builds a new ProfilePresenter
 * per call and get() does not cache, so every get() returns a new presenter. A null one would
 * throw in Preconditions.checkNotNull.
 */
package com.obderix.wangwangprofile.profile.di;

import com.obderix.wangwangprofile.profile.ProfileContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileModule_ProvidePresenterFactory implements Factory<ProfileContract.Presenter> {
  private final ProfileModule module;

  public ProfileModule_ProvidePresenterFactory(ProfileModule module) {
    this.module = module;
  }

  @Override
  public ProfileContract.Presenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProfileContract.Presenter> create(ProfileModule module) {
    return new ProfileModule_ProvidePresenterFactory(module);
  }
}
