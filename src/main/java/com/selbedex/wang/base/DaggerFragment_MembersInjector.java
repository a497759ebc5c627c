/*
 * Fills a DaggerFragment's injected members in a fixed order: the image manager and presenter
 * through the base fragment's injector, then the disposable container on the fragment itself. The
 * constructor only stores the providers, and each one is read when injectMembers runs, so every
 * injection takes fresh values from them. injectDisposables lets other injectors set just the
 * container.
 */
package com.selbedex.wang.base;

import com.selbedex.base.bases.BaseFragment_MembersInjector;
import com.selbedex.base.image.ImageManager;
import com.selbedex.base.mvp.Presenter;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DaggerFragment_MembersInjector<P extends Presenter>
    implements MembersInjector<DaggerFragment<P>> {
  private final Provider<ImageManager> imageManagerProvider;

  private final Provider<P> presenterProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  public DaggerFragment_MembersInjector(
      Provider<ImageManager> imageManagerProvider,
      Provider<P> presenterProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider fails later,
    // in injectMembers.
    assert imageManagerProvider != null;
    this.imageManagerProvider = imageManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert disposablesProvider != null;
    this.disposablesProvider = disposablesProvider;
  }

  public static <P extends Presenter> MembersInjector<DaggerFragment<P>> create(
      Provider<ImageManager> imageManagerProvider,
      Provider<P> presenterProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    return new DaggerFragment_MembersInjector<P>(
        imageManagerProvider, presenterProvider, disposablesProvider);
  }

  @Override
  public void injectMembers(DaggerFragment<P> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectImageManager(instance, imageManagerProvider);
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
    // disposables is protected, so this injector sits in the same package in order to assign it
    // directly.
    instance.disposables = disposablesProvider.get();
  }

  /**
   * Sets only the disposable container, reading one value from the provider.
   */
  public static <P extends Presenter> void injectDisposables(
      DaggerFragment<P> instance, Provider<CompositeDisposable> disposablesProvider) {
    instance.disposables = disposablesProvider.get();
  }
}
