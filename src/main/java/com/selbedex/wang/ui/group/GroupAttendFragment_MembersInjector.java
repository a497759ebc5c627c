/*
 * Fills GroupAttendFragment's injected fields from three Dagger providers when its component
 * injects the fragment. The image manager and presenter are set through the base fragment's
 * injector, and the disposable container is set through DaggerFragment's injector.
 */
package com.selbedex.wang.ui.group;

import com.selbedex.base.bases.BaseFragment_MembersInjector;
import com.selbedex.base.image.ImageManager;
import com.selbedex.wang.base.DaggerFragment_MembersInjector;
import com.selbedex.wang.ui.group.presenter.GroupAttendPresenter;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class GroupAttendFragment_MembersInjector implements MembersInjector<GroupAttendFragment> {
  private final Provider<ImageManager> imageManagerProvider;

  private final Provider<GroupAttendPresenter> presenterProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  public GroupAttendFragment_MembersInjector(
      Provider<ImageManager> imageManagerProvider,
      Provider<GroupAttendPresenter> presenterProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // accepted here.
    assert imageManagerProvider != null;
    this.imageManagerProvider = imageManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert disposablesProvider != null;
    this.disposablesProvider = disposablesProvider;
  }

  public static MembersInjector<GroupAttendFragment> create(
      Provider<ImageManager> imageManagerProvider,
      Provider<GroupAttendPresenter> presenterProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    return new GroupAttendFragment_MembersInjector(
        imageManagerProvider, presenterProvider, disposablesProvider);
  }

  @Override
  public void injectMembers(GroupAttendFragment instance) {
    // A null fragment fails at once, before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is set here, and componentInject relies on it when it calls presenter.onAttach
    // right after injection.
    BaseFragment_MembersInjector.injectImageManager(instance, imageManagerProvider);
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
    DaggerFragment_MembersInjector.injectDisposables(instance, disposablesProvider);
  }
}
