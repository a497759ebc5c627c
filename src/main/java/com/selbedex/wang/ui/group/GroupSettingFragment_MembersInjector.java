/*
 * Fills a GroupSettingFragment's injected fields from three providers. The image manager and
 * presenter are set through the base fragment injector, and the disposable container through the
 * Dagger fragment injector. The fragment's componentInject relies on presenter being set before it
 * calls onAttach.
 */
package com.selbedex.wang.ui.group;

import com.selbedex.base.bases.BaseFragment_MembersInjector;
import com.selbedex.base.image.ImageManager;
import com.selbedex.wang.base.DaggerFragment_MembersInjector;
import com.selbedex.wang.ui.group.presenter.GroupSettingPresenter;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class GroupSettingFragment_MembersInjector
    implements MembersInjector<GroupSettingFragment> {
  private final Provider<ImageManager> imageManagerProvider;

  private final Provider<GroupSettingPresenter> presenterProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  public GroupSettingFragment_MembersInjector(
      Provider<ImageManager> imageManagerProvider,
      Provider<GroupSettingPresenter> presenterProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider is stored
    // as is.
    assert imageManagerProvider != null;
    this.imageManagerProvider = imageManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert disposablesProvider != null;
    this.disposablesProvider = disposablesProvider;
  }

  public static MembersInjector<GroupSettingFragment> create(
      Provider<ImageManager> imageManagerProvider,
      Provider<GroupSettingPresenter> presenterProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    return new GroupSettingFragment_MembersInjector(
        imageManagerProvider, presenterProvider, disposablesProvider);
  }

  @Override
  public void injectMembers(GroupSettingFragment instance) {
    // A null target is rejected before any provider is used, so no field is left half filled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectImageManager(instance, imageManagerProvider);
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
    DaggerFragment_MembersInjector.injectDisposables(instance, disposablesProvider);
  }
}
