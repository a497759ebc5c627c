/*
 * Injects a SystemSettingActivity. It passes the stored presenter provider to the base skin
 * activity's injector, which assigns the presenter on the instance.
 */
package com.obderix.wangwangprofile.setting;

import com.garletra.baselib.skin.BaseSkinActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemSettingActivity_MembersInjector
    implements MembersInjector<SystemSettingActivity> {
  private final Provider<SystemSettingContract.Presenter> mPresenterProvider;

  public SystemSettingActivity_MembersInjector(
      Provider<SystemSettingContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SystemSettingActivity> create(
      Provider<SystemSettingContract.Presenter> mPresenterProvider) {
    return new SystemSettingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SystemSettingActivity instance) {
    // A null activity fails at once with NullPointerException, before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseSkinActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
