/*
 * Supplies ContentListContracts.Presenter to Dagger by delegating each get() to
 * ContentListModule.providePresenter.
 */
package com.obderix.wangwangsocial.home.mvp.contentlist.di;

import com.obderix.wangwangsocial.home.mvp.contentlist.ContentListContracts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContentListModule_ProvidePresenterFactory implements Factory<ContentListContracts.Presenter> {
  private final ContentListModule module;

  public ContentListModule_ProvidePresenterFactory(ContentListModule module) {
    this.module = module;
  }

  @Override
  public ContentListContracts.Presenter get() {
    // No instance is kept between calls. A null from the module throws NullPointerException with
    // the message below instead of injecting null.
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContentListContracts.Presenter> create(ContentListModule module) {
    return new ContentListModule_ProvidePresenterFactory(module);
  }
}
