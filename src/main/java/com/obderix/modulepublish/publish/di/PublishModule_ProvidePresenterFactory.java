/*
 * Adapts PublishModule's presenter method to Dagger's Factory for PublishContract.Presenter.
 * Nothing is cached, so each get call returns whatever the module returns at that moment.
 */
package com.obderix.modulepublish.publish.di;

import com.obderix.modulepublish.publish.PublishContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PublishModule_ProvidePresenterFactory implements Factory<PublishContract.Presenter> {
  private final PublishModule module;

  public PublishModule_ProvidePresenterFactory(PublishModule module) {
    this.module = module;
  }

  @Override
  public PublishContract.Presenter get() {
    // Fails with NullPointerException if the module hands back null.
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PublishContract.Presenter> create(PublishModule module) {
    return new PublishModule_ProvidePresenterFactory(module);
  }
}
