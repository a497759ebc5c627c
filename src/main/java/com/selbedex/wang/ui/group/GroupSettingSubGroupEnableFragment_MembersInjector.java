/*
 * Fills a GroupSettingSubGroupEnableFragment's injected fields. The image manager and presenter
 * are set through the base fragment injector, and the disposable container through the Dagger
 * fragment injector. create is a static factory that calls the constructor. The fragment's
 * componentInject depends on presenter being set here before onAttach.
 */
package com.selbedex.wang.ui.group;

import com.selbedex.base.bases.BaseFragment_MembersInjector;
import com.selbedex.base.image.ImageManager;
import com.selbedex.wang.base.DaggerFragment_MembersInjector;
import com.selbedex.wang.ui.group.presenter.GroupSettingSubGroupEnablePresenter;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class GroupSettingSubGroupEnableFragment_MembersInjector
    implements MembersInjector<GroupSettingSubGroupEnableFragment> {
  private final Provider<ImageManager> imageManagerProvider;

  private final Provider<GroupSettingSubGroupEnablePresenter> presenterProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  public GroupSettingSubGroupEnableFragment_MembersInjector(
      Provider<ImageManager> imageManagerProvider,
      Provider<GroupSettingSubGroupEnablePresenter> presenterProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    // These checks are active only when Java assertions are enabled; otherwise null providers are
    // stored unchecked.
    assert imageManagerProvider != null;
    this.imageManagerProvider = imageManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert disposablesProvider != null;
    this.disposablesProvider = disposablesProvider;
  }

  public static MembersInjector<GroupSettingSubGroupEnableFragment> create(
      Provider<ImageManager> imageManagerProvider,
      Provider<GroupSettingSubGroupEnablePresenter> presenterProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    return new GroupSettingSubGroupEnableFragment_MembersInjector(
        imageManagerProvider, presenterProvider, disposablesProvider);
  }

  @Override
  public void injectMembers(GroupSettingSubGroupEnableFragment instance) {
    // A null target is rejected before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectImageManager(instance, imageManagerProvider);
    // The presenter is taken from its provider on each injection, so whether two fragments share
    // one depends on how that provider is bound.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
    DaggerFragment_MembersInjector.injectDisposables(instance, disposablesProvider);
  }
}
