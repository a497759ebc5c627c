/*
 * Injects the presenter into a LableActivity by delegating to the base activity's injector with
 * the stored provider.
 */
package com.obderix.modulepublish.lable;

import com.garletra.baselib.skin.BaseSkinActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LableActivity_MembersInjector implements MembersInjector<LableActivity> {
  private final Provider<LableContract.Presenter> mPresenterProvider;

  public LableActivity_MembersInjector(Provider<LableContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LableActivity> create(
      Provider<LableContract.Presenter> mPresenterProvider) {
    return new LableActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LableActivity instance) {
    // A null target fails fast with a NullPointerException before it reaches the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is handed on, and this class injects no fields of its own.
    BaseSkinActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
