/*
 * Assigns the presenter field of a BaseMVPFragment from a Provider under Dagger's MembersInjector
 * contract. create wraps a provider. injectMembers throws on a null fragment before assigning. The
 * static injectMPresenter assigns without checking.
 */
package com.garletra.baselib.mvp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseMVPFragment_MembersInjector<P extends IBasePresenter>
    implements MembersInjector<BaseMVPFragment<P>> {
  private final Provider<P> mPresenterProvider;

  public BaseMVPFragment_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IBasePresenter> MembersInjector<BaseMVPFragment<P>> create(
      Provider<P> mPresenterProvider) {
    return new BaseMVPFragment_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseMVPFragment<P> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh get() on each injection; any sharing of presenters comes only from the Provider's
    // scope.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static <P extends IBasePresenter> void injectMPresenter(
      BaseMVPFragment<P> instance, Provider<P> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
