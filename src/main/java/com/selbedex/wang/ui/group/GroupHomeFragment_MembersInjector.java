/*
 * Fills a GroupHomeFragment's injected fields from three providers: the image manager and
 * presenter through the base fragment's injector, and the disposable container through
 * DaggerFragment's injector. create and the constructor only store the providers, and each
 * injectMembers call passes them to those injectors. The asserts reject null providers only when
 * assertions are enabled. A null fragment always raises NullPointerException before anything is
 * injected.
 */
package com.selbedex.wang.ui.group;

import com.selbedex.base.bases.BaseFragment_MembersInjector;
import com.selbedex.base.image.ImageManager;
import com.selbedex.wang.base.DaggerFragment_MembersInjector;
import com.selbedex.wang.ui.group.presenter.GroupHomePresenter;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class GroupHomeFragment_MembersInjector
    implements MembersInjector<GroupHomeFragment> {
  private final Provider<ImageManager> imageManagerProvider;

  private final Provider<GroupHomePresenter> presenterProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  public GroupHomeFragment_MembersInjector(
      Provider<ImageManager> imageManagerProvider,
      Provider<GroupHomePresenter> presenterProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    assert imageManagerProvider != null;
    this.imageManagerProvider = imageManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert disposablesProvider != null;
    this.disposablesProvider = disposablesProvider;
  }

  public static MembersInjector<GroupHomeFragment> create(
      Provider<ImageManager> imageManagerProvider,
      Provider<GroupHomePresenter> presenterProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    return new GroupHomeFragment_MembersInjector(
        imageManagerProvider, presenterProvider, disposablesProvider);
  }

  @Override
  public void injectMembers(GroupHomeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectImageManager(instance, imageManagerProvider);
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
    DaggerFragment_MembersInjector.injectDisposables(instance, disposablesProvider);
  }
}
