/*
 * Exposes EditUserInfoModule.providePresenter as a Factory of EditUserContract presenters. get()
 * forwards to the module on every call, without caching, and refuses a null presenter through
 * Preconditions.checkNotNull. create() builds the factory for a module.
 */
package com.obderix.wangwangprofile.edituser.di;

import com.obderix.wangwangprofile.edituser.EditUserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditUserInfoModule_ProvidePresenterFactory implements Factory<EditUserContract.Presenter> {
  private final EditUserInfoModule module;

  public EditUserInfoModule_ProvidePresenterFactory(EditUserInfoModule module) {
    this.module = module;
  }

  @Override
  public EditUserContract.Presenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EditUserContract.Presenter> create(EditUserInfoModule module) {
    return new EditUserInfoModule_ProvidePresenterFactory(module);
  }
}
