/*
 * Fills a FriendHomeFragment's inherited injected fields from three Dagger providers. The image
 * manager and presenter go through the base fragment's injector, and the disposable container goes
 * through DaggerFragment's. An instance is built with create or the constructor and then applied
 * to each fragment through injectMembers, which FriendHomeFragment triggers from componentInject
 * before it uses the presenter.
 */
package com.selbedex.wang.ui.user;

import com.selbedex.base.bases.BaseFragment_MembersInjector;
import com.selbedex.base.image.ImageManager;
import com.selbedex.wang.base.DaggerFragment_MembersInjector;
import com.selbedex.wang.ui.user.presenter.FriendHomePresenter;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class FriendHomeFragment_MembersInjector implements MembersInjector<FriendHomeFragment> {
  private final Provider<ImageManager> imageManagerProvider;

  private final Provider<FriendHomePresenter> presenterProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  public FriendHomeFragment_MembersInjector(
      Provider<ImageManager> imageManagerProvider,
      Provider<FriendHomePresenter> presenterProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    // These asserts run only when assertions are enabled, so a null provider is not rejected here
    // otherwise.
    assert imageManagerProvider != null;
    this.imageManagerProvider = imageManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert disposablesProvider != null;
    this.disposablesProvider = disposablesProvider;
  }

  public static MembersInjector<FriendHomeFragment> create(
      Provider<ImageManager> imageManagerProvider,
      Provider<FriendHomePresenter> presenterProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    return new FriendHomeFragment_MembersInjector(
        imageManagerProvider, presenterProvider, disposablesProvider);
  }

  @Override
  public void injectMembers(FriendHomeFragment instance) {
    // A null fragment fails with an explicit NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in this order: the image manager, then the presenter, then the disposable
    // container.
    BaseFragment_MembersInjector.injectImageManager(instance, imageManagerProvider);
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
    DaggerFragment_MembersInjector.injectDisposables(instance, disposablesProvider);
  }
}
