/*
 * Injects the presenter into PersonalMainActivity through Dagger: it holds a presenter Provider
 * and, in injectMembers, hands it to the BaseSkinActivity injector, which fills the inherited
 * mPresenter field.
 */
package com.obderix.wangwangpersonal.personal;

import com.garletra.baselib.skin.BaseSkinActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalMainActivity_MembersInjector implements MembersInjector<PersonalMainActivity> {
  private final Provider<PersonalMainContract.Presenter> mPresenterProvider;

  public PersonalMainActivity_MembersInjector(
      Provider<PersonalMainContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PersonalMainActivity> create(
      Provider<PersonalMainContract.Presenter> mPresenterProvider) {
    return new PersonalMainActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PersonalMainActivity instance) {
    // A null target throws NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseSkinActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
