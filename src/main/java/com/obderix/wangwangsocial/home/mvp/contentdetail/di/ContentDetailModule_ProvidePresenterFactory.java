/*
 * Dagger factory that gets ContentDetailContracts.Presenter from ContentDetailModule, making one
 * module call per get().
 */
package com.obderix.wangwangsocial.home.mvp.contentdetail.di;

import com.obderix.wangwangsocial.home.mvp.contentdetail.ContentDetailContracts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContentDetailModule_ProvidePresenterFactory implements Factory<ContentDetailContracts.Presenter> {
  private final ContentDetailModule module;

  public ContentDetailModule_ProvidePresenterFactory(ContentDetailModule module) {
    this.module = module;
  }

  @Override
  public ContentDetailContracts.Presenter get() {
    // checkNotNull turns a null from providePresenter into a NullPointerException, so a module
    // that returns null fails at injection time.
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps the module; no presenter is made until get() runs.
   */
  public static Factory<ContentDetailContracts.Presenter> create(ContentDetailModule module) {
    return new ContentDetailModule_ProvidePresenterFactory(module);
  }
}
