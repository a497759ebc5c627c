/*
 * Dagger factory that supplies the tag page presenter by calling TagPageModule.providePresenter on
 * every get, with no caching at this level. A null from the module becomes a NullPointerException
 * carrying the message shown.
 */
package com.obderix.wangwangsocial.home.mvp.tagpage.di;

import com.obderix.wangwangsocial.home.mvp.tagpage.TagPageContracts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TagPageModule_ProvidePresenterFactory implements Factory<TagPageContracts.Presenter> {
  private final TagPageModule module;

  public TagPageModule_ProvidePresenterFactory(TagPageModule module) {
    this.module = module;
  }

  @Override
  public TagPageContracts.Presenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TagPageContracts.Presenter> create(TagPageModule module) {
    return new TagPageModule_ProvidePresenterFactory(module);
  }
}
