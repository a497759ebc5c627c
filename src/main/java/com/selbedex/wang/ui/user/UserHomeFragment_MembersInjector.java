/*
 * Fills the three injected members of a UserHomeFragment from the Providers passed in at
 * construction. The image manager and presenter go through the BaseFragment_MembersInjector
 * helpers, and the disposables container goes through DaggerFragment_MembersInjector, which
 * matches the class layer that declares each field.
 */
package com.selbedex.wang.ui.user;

import com.selbedex.base.bases.BaseFragment_MembersInjector;
import com.selbedex.base.image.ImageManager;
import com.selbedex.wang.base.DaggerFragment_MembersInjector;
import com.selbedex.wang.ui.user.presenter.UserHomePresenter;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class UserHomeFragment_MembersInjector implements MembersInjector<UserHomeFragment> {
  private final Provider<ImageManager> imageManagerProvider;

  private final Provider<UserHomePresenter> presenterProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  public UserHomeFragment_MembersInjector(
      Provider<ImageManager> imageManagerProvider,
      Provider<UserHomePresenter> presenterProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    // The assert checks run only when Java assertions are enabled; with them off, a null provider
    // is stored without complaint.
    assert imageManagerProvider != null;
    this.imageManagerProvider = imageManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert disposablesProvider != null;
    this.disposablesProvider = disposablesProvider;
  }

  public static MembersInjector<UserHomeFragment> create(
      Provider<ImageManager> imageManagerProvider,
      Provider<UserHomePresenter> presenterProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    return new UserHomeFragment_MembersInjector(
        imageManagerProvider, presenterProvider, disposablesProvider);
  }

  @Override
  public void injectMembers(UserHomeFragment instance) {
    // A null fragment is rejected up front instead of being handed to the helper injectors.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectImageManager(instance, imageManagerProvider);
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
    DaggerFragment_MembersInjector.injectDisposables(instance, disposablesProvider);
  }
}
