/*
 * Wraps AddFollowModule.providePresenter as a Factory of AddFollowContact presenters. get()
 * delegates to the module on every call and rejects a null result through
 * Preconditions.checkNotNull. create() is the static way to build the factory for a module.
 */
package com.obderix.wangwangprofile.addfollow.di;

import com.obderix.wangwangprofile.addfollow.AddFollowContact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddFollowModule_ProvidePresenterFactory implements Factory<AddFollowContact.Presenter> {
  private final AddFollowModule module;

  public AddFollowModule_ProvidePresenterFactory(AddFollowModule module) {
    this.module = module;
  }

  @Override
  public AddFollowContact.Presenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddFollowContact.Presenter> create(AddFollowModule module) {
    return new AddFollowModule_ProvidePresenterFactory(module);
  }
}
