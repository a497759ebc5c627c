/*
 * Turns PersonalMainModule.providePresenter into a Factory for the personal main presenter. Each
 * get() calls the module again, with no caching. A null return fails in
 * Preconditions.checkNotNull, because the provides method is not marked nullable.
 */
package com.obderix.wangwangpersonal.personal.di;

import com.obderix.wangwangpersonal.personal.PersonalMainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalMainModule_ProvidePresenterFactory implements Factory<PersonalMainContract.Presenter> {
  private final PersonalMainModule module;

  public PersonalMainModule_ProvidePresenterFactory(PersonalMainModule module) {
    this.module = module;
  }

  @Override
  public PersonalMainContract.Presenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalMainContract.Presenter> create(PersonalMainModule module) {
    return new PersonalMainModule_ProvidePresenterFactory(module);
  }
}
