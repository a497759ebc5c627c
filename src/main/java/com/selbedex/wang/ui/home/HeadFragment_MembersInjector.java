/*
 * Fills a HeadFragment's injected fields by asking three providers for values: the ImageManager
 * and the HeadPresenter go through the BaseFragment helper methods, and the CompositeDisposable
 * goes through the DaggerFragment helper. The providers are captured once at construction and
 * reused on every injectMembers call. Whether each call gets a fresh value depends on the
 * providers themselves.
 */
package com.selbedex.wang.ui.home;

import com.selbedex.base.bases.BaseFragment_MembersInjector;
import com.selbedex.base.image.ImageManager;
import com.selbedex.wang.base.DaggerFragment_MembersInjector;
import com.selbedex.wang.ui.home.presenter.HeadPresenter;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Fills the image manager, presenter and disposable container of a HeadFragment from their
 * providers.
 */
public final class HeadFragment_MembersInjector implements MembersInjector<HeadFragment> {
  /**
   * Supplies the ImageManager passed to the base fragment helper on each injection.
   */
  private final Provider<ImageManager> imageManagerProvider;

  private final Provider<HeadPresenter> presenterProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  public HeadFragment_MembersInjector(
      Provider<ImageManager> imageManagerProvider,
      Provider<HeadPresenter> presenterProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is stored
    // without complaint.
    assert imageManagerProvider != null;
    this.imageManagerProvider = imageManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert disposablesProvider != null;
    this.disposablesProvider = disposablesProvider;
  }

  /**
   * Static factory that does the same as the constructor and returns the injector typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<HeadFragment> create(
      Provider<ImageManager> imageManagerProvider,
      Provider<HeadPresenter> presenterProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    return new HeadFragment_MembersInjector(
        imageManagerProvider, presenterProvider, disposablesProvider);
  }

  @Override
  public void injectMembers(HeadFragment instance) {
    // An explicit check so that a null fragment fails with this message before any provider is
    // asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base fragment's image manager and presenter are set first, and the DaggerFragment
    // disposables last.
    BaseFragment_MembersInjector.injectImageManager(instance, imageManagerProvider);
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
    DaggerFragment_MembersInjector.injectDisposables(instance, disposablesProvider);
  }
}
