/*
 * Puts the presenter into a TagPageActivity. DaggerTagPageComponent creates this injector from a
 * presenter provider and runs it from inject.
 */
package com.obderix.wangwangsocial.home.mvp.tagpage;

import com.garletra.baselib.skin.BaseSkinActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TagPageActivity_MembersInjector implements MembersInjector<TagPageActivity> {
  private final Provider<TagPageContracts.Presenter> mPresenterProvider;

  public TagPageActivity_MembersInjector(Provider<TagPageContracts.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TagPageActivity> create(
      Provider<TagPageContracts.Presenter> mPresenterProvider) {
    return new TagPageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TagPageActivity instance) {
    // Injecting into a null activity fails at once instead of later inside the base class
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field belongs to BaseSkinActivity, so the base class's injector assigns it
    // from the provider.
    BaseSkinActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
