/*
 * Supplies the notice page's presenter to Dagger: each get() asks the NoticePageModule held since
 * construction for one through providePresenter(), and create() is a static shortcut for the
 * constructor.
 */
package com.obderix.wangwangsocial.notice.mvp.noticepage.di;

import com.obderix.wangwangsocial.notice.mvp.noticepage.NoticePageContracts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoticePageModule_ProvidePresenterFactory implements Factory<NoticePageContracts.Presenter> {
  private final NoticePageModule module;

  public NoticePageModule_ProvidePresenterFactory(NoticePageModule module) {
    this.module = module;
  }

  @Override
  public NoticePageContracts.Presenter get() {
    // checkNotNull throws a NullPointerException with this message if providePresenter() returns
    // null, so get() never returns null.
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NoticePageContracts.Presenter> create(NoticePageModule module) {
    return new NoticePageModule_ProvidePresenterFactory(module);
  }
}
