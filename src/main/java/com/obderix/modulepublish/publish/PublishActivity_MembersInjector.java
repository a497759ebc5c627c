/*
 * Injects PublishActivity's presenter, which lives in the BaseSkinActivity base class, from the
 * provider given at creation.
 */
package com.obderix.modulepublish.publish;

import com.garletra.baselib.skin.BaseSkinActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishActivity_MembersInjector implements MembersInjector<PublishActivity> {
  private final Provider<PublishContract.Presenter> mPresenterProvider;

  public PublishActivity_MembersInjector(Provider<PublishContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PublishActivity> create(
      Provider<PublishContract.Presenter> mPresenterProvider) {
    return new PublishActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PublishActivity instance) {
    // A null instance is rejected here, before the base injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Delegating to the base class's injector lets it set its own mPresenter field from the
    // provider.
    BaseSkinActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
