package com.obderix.wangwangsocial.notice.mvp.noticepage;

import com.garletra.baselib.skin.BaseSkinActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoticePageActivity_MembersInjector implements MembersInjector<NoticePageActivity> {
  private final Provider<NoticePageContracts.Presenter> mPresenterProvider;

  public NoticePageActivity_MembersInjector(Provider<NoticePageContracts.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NoticePageActivity> create(Provider<NoticePageContracts.Presenter> mPresenterProvider) {
    return new NoticePageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NoticePageActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseSkinActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
