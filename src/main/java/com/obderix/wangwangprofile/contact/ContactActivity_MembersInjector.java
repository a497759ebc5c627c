/*
 * Injects a ContactActivity by handing its presenter provider to
 * BaseSkinActivity_MembersInjector.injectMPresenter. A null activity is refused with a
 * NullPointerException before anything is touched.
 */
package com.obderix.wangwangprofile.contact;

import com.garletra.baselib.skin.BaseSkinActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactActivity_MembersInjector
    implements MembersInjector<ContactActivity> {
  private final Provider<ContactContract.Presenter> mPresenterProvider;

  public ContactActivity_MembersInjector(
      Provider<ContactContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ContactActivity> create(
      Provider<ContactContract.Presenter> mPresenterProvider) {
    return new ContactActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ContactActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The skin base activity's injector does the assignment from the provider, so this class only
    // forwards to it.
    BaseSkinActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
