/*
 * Dagger members injector for AddFollowActivity. It holds a presenter provider, and injectMembers
 * passes the activity and that provider to the base class injector, which sets mPresenter. A null
 * instance is rejected with NullPointerException before anything is assigned. create is a static
 * factory that matches the constructor.
 */
package com.obderix.wangwangprofile.addfollow;

import com.garletra.baselib.skin.BaseSkinActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddFollowActivity_MembersInjector implements MembersInjector<AddFollowActivity> {
  private final Provider<AddFollowContact.Presenter> mPresenterProvider;

  public AddFollowActivity_MembersInjector(Provider<AddFollowContact.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddFollowActivity> create(
      Provider<AddFollowContact.Presenter> mPresenterProvider) {
    return new AddFollowActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddFollowActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseSkinActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
