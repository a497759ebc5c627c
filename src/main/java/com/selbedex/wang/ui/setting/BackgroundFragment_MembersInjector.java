/*
 * Injects a BackgroundFragment's members from three providers, one each for the image manager, the
 * BackgroundPresenter and a CompositeDisposable. create and the constructor take the same
 * providers in the same order. injectMembers passes them in turn to the static helpers of the
 * base-fragment and Dagger-fragment injectors.
 */
package com.selbedex.wang.ui.setting;

import com.selbedex.base.bases.BaseFragment_MembersInjector;
import com.selbedex.base.image.ImageManager;
import com.selbedex.wang.base.DaggerFragment_MembersInjector;
import com.selbedex.wang.ui.setting.presenter.BackgroundPresenter;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class BackgroundFragment_MembersInjector
    implements MembersInjector<BackgroundFragment> {
  private final Provider<ImageManager> imageManagerProvider;

  private final Provider<BackgroundPresenter> presenterProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  public BackgroundFragment_MembersInjector(
      Provider<ImageManager> imageManagerProvider,
      Provider<BackgroundPresenter> presenterProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    // Checked only when JVM assertions are on; with them off, a null provider is kept without
    // complaint.
    assert imageManagerProvider != null;
    this.imageManagerProvider = imageManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert disposablesProvider != null;
    this.disposablesProvider = disposablesProvider;
  }

  public static MembersInjector<BackgroundFragment> create(
      Provider<ImageManager> imageManagerProvider,
      Provider<BackgroundPresenter> presenterProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    return new BackgroundFragment_MembersInjector(
        imageManagerProvider, presenterProvider, disposablesProvider);
  }

  @Override
  public void injectMembers(BackgroundFragment instance) {
    // A null fragment raises NullPointerException before any helper runs, so nothing is
    // half-injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The image manager set here is what initView hands to BackgroundAdapter, and the presenter is
    // the one componentInject attaches the view to.
    BaseFragment_MembersInjector.injectImageManager(instance, imageManagerProvider);
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
    DaggerFragment_MembersInjector.injectDisposables(instance, disposablesProvider);
  }
}
