/*
 * Produces ContactContract presenters for injection by delegating each get() to
 * ContactModule.providePresenter, so every call reaches the module again. A null return makes
 * Preconditions.checkNotNull throw with the message shown.
 */
package com.obderix.wangwangprofile.contact.di;

import com.obderix.wangwangprofile.contact.ContactContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactModule_ProvidePresenterFactory implements Factory<ContactContract.Presenter> {
  private final ContactModule module;

  public ContactModule_ProvidePresenterFactory(ContactModule module) {
    this.module = module;
  }

  @Override
  public ContactContract.Presenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContactContract.Presenter> create(ContactModule module) {
    return new ContactModule_ProvidePresenterFactory(module);
  }
}
