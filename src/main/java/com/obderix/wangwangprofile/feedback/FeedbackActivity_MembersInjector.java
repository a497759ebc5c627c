/*
 * Injects FeedbackActivity by storing a presenter from the given provider into the presenter field
 * it inherits from BaseSkinActivity.
 */
package com.obderix.wangwangprofile.feedback;

import com.garletra.baselib.skin.BaseSkinActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackActivity_MembersInjector implements MembersInjector<FeedbackActivity> {
  private final Provider<FeedbackContract.Presenter> mPresenterProvider;

  public FeedbackActivity_MembersInjector(Provider<FeedbackContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FeedbackActivity> create(
      Provider<FeedbackContract.Presenter> mPresenterProvider) {
    // create is a plain factory; each call returns a new injector over the given provider.
    return new FeedbackActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FeedbackActivity instance) {
    // A null activity fails here with a clear message instead of failing deeper inside the base
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseSkinActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
