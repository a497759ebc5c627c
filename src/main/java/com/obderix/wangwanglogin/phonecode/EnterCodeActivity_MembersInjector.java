/*
 * Dagger members injector for EnterCodeActivity: it keeps a presenter provider, and injectMembers
 * rejects a null activity with a NullPointerException, then has the base activity's injector set
 * mPresenter from that provider.
 */
package com.obderix.wangwanglogin.phonecode;

import com.garletra.baselib.mvp.BaseMVPActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnterCodeActivity_MembersInjector implements MembersInjector<EnterCodeActivity> {
  private final Provider<PhoneCodeContract.Presenter> mPresenterProvider;

  public EnterCodeActivity_MembersInjector(Provider<PhoneCodeContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EnterCodeActivity> create(Provider<PhoneCodeContract.Presenter> mPresenterProvider) {
    return new EnterCodeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EnterCodeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field belongs to the base activity, so its injector does the assignment.
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
