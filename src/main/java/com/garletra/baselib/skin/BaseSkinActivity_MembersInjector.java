/*
 * Assigns the presenter field of a BaseSkinActivity from a Provider, per Dagger's MembersInjector
 * contract. create builds an injector around a provider. injectMembers throws NullPointerException
 * for a null activity before assigning. The static injectMPresenter performs the bare assignment
 * with no check.
 */
package com.garletra.baselib.skin;

import com.garletra.baselib.mvp.IBasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseSkinActivity_MembersInjector<P extends IBasePresenter>
    implements MembersInjector<BaseSkinActivity<P>> {
  private final Provider<P> mPresenterProvider;

  public BaseSkinActivity_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IBasePresenter> MembersInjector<BaseSkinActivity<P>> create(
      Provider<P> mPresenterProvider) {
    return new BaseSkinActivity_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseSkinActivity<P> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() again, so presenter sharing is decided by the Provider's scope.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static <P extends IBasePresenter> void injectMPresenter(
      BaseSkinActivity<P> instance, Provider<P> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
