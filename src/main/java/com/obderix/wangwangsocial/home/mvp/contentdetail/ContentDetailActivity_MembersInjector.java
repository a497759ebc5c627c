/*
 * Dagger members injector for ContentDetailActivity. It passes its presenter provider, together
 * with the activity, to BaseSkinActivity_MembersInjector.injectMPresenter. create is a static
 * factory equivalent to the constructor.
 */
package com.obderix.wangwangsocial.home.mvp.contentdetail;

import com.garletra.baselib.skin.BaseSkinActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContentDetailActivity_MembersInjector implements MembersInjector<ContentDetailActivity> {
  private final Provider<ContentDetailContracts.Presenter> mPresenterProvider;

  public ContentDetailActivity_MembersInjector(
      Provider<ContentDetailContracts.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ContentDetailActivity> create(
      Provider<ContentDetailContracts.Presenter> mPresenterProvider) {
    return new ContentDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ContentDetailActivity instance) {
    // A null activity fails at once with a NullPointerException, before any injection is
    // attempted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseSkinActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
