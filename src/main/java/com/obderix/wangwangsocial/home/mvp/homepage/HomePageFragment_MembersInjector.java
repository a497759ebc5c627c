/*
 * Injects a HomePageFragment's presenter through the base MVP fragment's injector, using the
 * provider given at creation. The static create and the constructor give the same result.
 */
package com.obderix.wangwangsocial.home.mvp.homepage;

import com.garletra.baselib.mvp.BaseMVPFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePageFragment_MembersInjector
    implements MembersInjector<HomePageFragment> {
  private final Provider<HomePageContracts.Presenter> mPresenterProvider;

  public HomePageFragment_MembersInjector(Provider<HomePageContracts.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomePageFragment> create(Provider<HomePageContracts.Presenter> mPresenterProvider) {
    return new HomePageFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomePageFragment instance) {
    // A null target fails with a clear message before the provider is ever asked for a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMVPFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
