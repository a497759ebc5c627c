/*
 * Fills a LocateGroupFragment's ImageManager, presenter and CompositeDisposable fields from three
 * Dagger providers. Construction only stores the providers. Each injectMembers call asks the
 * BaseFragment and DaggerFragment helper injectors to set the fields on the given instance.
 */
package com.selbedex.wang.ui.group;

import com.selbedex.base.bases.BaseFragment_MembersInjector;
import com.selbedex.base.image.ImageManager;
import com.selbedex.wang.base.DaggerFragment_MembersInjector;
import com.selbedex.wang.ui.group.presenter.LocateGroupPresenter;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class LocateGroupFragment_MembersInjector
    implements MembersInjector<LocateGroupFragment> {
  private final Provider<ImageManager> imageManagerProvider;

  private final Provider<LocateGroupPresenter> presenterProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  public LocateGroupFragment_MembersInjector(
      Provider<ImageManager> imageManagerProvider,
      Provider<LocateGroupPresenter> presenterProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    // These checks run only when the JVM has assertions enabled; without them a null provider is
    // stored as is.
    assert imageManagerProvider != null;
    this.imageManagerProvider = imageManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert disposablesProvider != null;
    this.disposablesProvider = disposablesProvider;
  }

  public static MembersInjector<LocateGroupFragment> create(
      Provider<ImageManager> imageManagerProvider,
      Provider<LocateGroupPresenter> presenterProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    return new LocateGroupFragment_MembersInjector(
        imageManagerProvider, presenterProvider, disposablesProvider);
  }

  @Override
  public void injectMembers(LocateGroupFragment instance) {
    // A null instance is rejected up front with a descriptive NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectImageManager(instance, imageManagerProvider);
    // LocateGroupFragment's componentInject calls presenter.onAttach directly after inject, so the
    // presenter must be set by this point.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
    DaggerFragment_MembersInjector.injectDisposables(instance, disposablesProvider);
  }
}
