/*
 * Supplies a UserInfoFragment with its image manager, presenter and disposables container, each
 * taken from a Provider given to the constructor. The first two are set through
 * BaseFragment_MembersInjector and the last through DaggerFragment_MembersInjector, so each field
 * is filled by the helper for the class that declares it.
 */
package com.selbedex.wang.ui.user;

import com.selbedex.base.bases.BaseFragment_MembersInjector;
import com.selbedex.base.image.ImageManager;
import com.selbedex.wang.base.DaggerFragment_MembersInjector;
import com.selbedex.wang.ui.user.presenter.UserInfoPresenter;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class UserInfoFragment_MembersInjector implements MembersInjector<UserInfoFragment> {
  private final Provider<ImageManager> imageManagerProvider;

  private final Provider<UserInfoPresenter> presenterProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  public UserInfoFragment_MembersInjector(
      Provider<ImageManager> imageManagerProvider,
      Provider<UserInfoPresenter> presenterProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    // These checks act only with Java assertions turned on; otherwise a null provider is kept.
    assert imageManagerProvider != null;
    this.imageManagerProvider = imageManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert disposablesProvider != null;
    this.disposablesProvider = disposablesProvider;
  }

  public static MembersInjector<UserInfoFragment> create(
      Provider<ImageManager> imageManagerProvider,
      Provider<UserInfoPresenter> presenterProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    return new UserInfoFragment_MembersInjector(
        imageManagerProvider, presenterProvider, disposablesProvider);
  }

  @Override
  public void injectMembers(UserInfoFragment instance) {
    // Injection into a null fragment ends with a NullPointerException before any provider is
    // touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectImageManager(instance, imageManagerProvider);
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
    DaggerFragment_MembersInjector.injectDisposables(instance, disposablesProvider);
  }
}
