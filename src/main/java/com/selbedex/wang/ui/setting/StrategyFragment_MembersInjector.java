/*
 * Fills StrategyFragment's injected fields from three providers kept for the injector's lifetime.
 * The image manager and presenter go through the base fragment's static helpers, and the
 * disposable container through DaggerFragment's helper. The constructor and create only store the
 * providers; injectMembers applies them. componentInject expects the presenter to be set here
 * before it calls onAttach.
 */
package com.selbedex.wang.ui.setting;

import com.selbedex.base.bases.BaseFragment_MembersInjector;
import com.selbedex.base.image.ImageManager;
import com.selbedex.wang.base.DaggerFragment_MembersInjector;
import com.selbedex.wang.ui.setting.presenter.StrategyPresenter;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class StrategyFragment_MembersInjector implements MembersInjector<StrategyFragment> {
  /**
   * Held unchanged and passed to a helper each time injectMembers runs.
   */
  private final Provider<ImageManager> imageManagerProvider;

  private final Provider<StrategyPresenter> presenterProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  public StrategyFragment_MembersInjector(
      Provider<ImageManager> imageManagerProvider,
      Provider<StrategyPresenter> presenterProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    // Enforced only when JVM assertions are enabled; otherwise a null provider is kept as is.
    assert imageManagerProvider != null;
    this.imageManagerProvider = imageManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert disposablesProvider != null;
    this.disposablesProvider = disposablesProvider;
  }

  /**
   * Static factory that takes the same providers as the constructor.
   */
  public static MembersInjector<StrategyFragment> create(
      Provider<ImageManager> imageManagerProvider,
      Provider<StrategyPresenter> presenterProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    return new StrategyFragment_MembersInjector(
        imageManagerProvider, presenterProvider, disposablesProvider);
  }

  @Override
  public void injectMembers(StrategyFragment instance) {
    // A null target is refused with NullPointerException before any field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fragment fields are assigned first, then the DaggerFragment disposable field.
    BaseFragment_MembersInjector.injectImageManager(instance, imageManagerProvider);
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
    DaggerFragment_MembersInjector.injectDisposables(instance, disposablesProvider);
  }
}
