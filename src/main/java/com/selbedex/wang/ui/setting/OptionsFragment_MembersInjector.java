/*
 * Fills OptionsFragment's injected fields from three stored providers. The image manager and
 * presenter are passed to the base fragment's static helpers, and the disposable container to
 * DaggerFragment's helper. Construction and create only keep the providers; injectMembers applies
 * them to a given fragment. The fragment's componentInject relies on the presenter being set by
 * this before onAttach.
 */
package com.selbedex.wang.ui.setting;

import com.selbedex.base.bases.BaseFragment_MembersInjector;
import com.selbedex.base.image.ImageManager;
import com.selbedex.wang.base.DaggerFragment_MembersInjector;
import com.selbedex.wang.ui.setting.presenter.OptionsPresenter;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class OptionsFragment_MembersInjector implements MembersInjector<OptionsFragment> {
  /**
   * Kept for the injector's lifetime and handed to a helper on each injectMembers call.
   */
  private final Provider<ImageManager> imageManagerProvider;

  private final Provider<OptionsPresenter> presenterProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  public OptionsFragment_MembersInjector(
      Provider<ImageManager> imageManagerProvider,
      Provider<OptionsPresenter> presenterProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    // Checked only when assertions are enabled in the JVM; otherwise a null provider is accepted
    // silently.
    assert imageManagerProvider != null;
    this.imageManagerProvider = imageManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert disposablesProvider != null;
    this.disposablesProvider = disposablesProvider;
  }

  /**
   * Static factory that mirrors the constructor's three provider arguments.
   */
  public static MembersInjector<OptionsFragment> create(
      Provider<ImageManager> imageManagerProvider,
      Provider<OptionsPresenter> presenterProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    return new OptionsFragment_MembersInjector(
        imageManagerProvider, presenterProvider, disposablesProvider);
  }

  @Override
  public void injectMembers(OptionsFragment instance) {
    // Rejects a null target with NullPointerException before any helper is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fragment fields come first, then the field declared by DaggerFragment.
    BaseFragment_MembersInjector.injectImageManager(instance, imageManagerProvider);
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
    DaggerFragment_MembersInjector.injectDisposables(instance, disposablesProvider);
  }
}
