/*
 * Injects the edit-profile presenter into an EditUserInfoActivity by passing the presenter
 * provider to the base activity's injector, which fills the inherited presenter field.
 */
package com.obderix.wangwangprofile.edituser;

import com.garletra.baselib.skin.BaseSkinActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditUserInfoActivity_MembersInjector
    implements MembersInjector<EditUserInfoActivity> {
  private final Provider<EditUserContract.Presenter> mPresenterProvider;

  public EditUserInfoActivity_MembersInjector(
      Provider<EditUserContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EditUserInfoActivity> create(
      Provider<EditUserContract.Presenter> mPresenterProvider) {
    return new EditUserInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EditUserInfoActivity instance) {
    // A null activity fails here with a clear message instead of later inside the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field is declared in BaseSkinActivity, so that class's injector does the
    // assignment with this provider.
    BaseSkinActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
