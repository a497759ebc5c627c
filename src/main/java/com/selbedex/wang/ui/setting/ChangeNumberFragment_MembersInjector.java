/*
 * Fills ChangeNumberFragment's injected fields from three providers it keeps for its lifetime. The
 * image manager and presenter go through the base fragment's static helpers, and the disposable
 * container goes through DaggerFragment's helper. The constructor and create only store the
 * providers; injectMembers does the assignment. componentInject depends on the presenter being set
 * here before it calls onAttach.
 */
package com.selbedex.wang.ui.setting;

import com.selbedex.base.bases.BaseFragment_MembersInjector;
import com.selbedex.base.image.ImageManager;
import com.selbedex.wang.base.DaggerFragment_MembersInjector;
import com.selbedex.wang.ui.setting.presenter.ChangeNumberPresenter;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ChangeNumberFragment_MembersInjector implements MembersInjector<ChangeNumberFragment> {
  /**
   * Each provider is held unchanged and passed to a helper on every injectMembers call.
   */
  private final Provider<ImageManager> imageManagerProvider;

  private final Provider<ChangeNumberPresenter> presenterProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  public ChangeNumberFragment_MembersInjector(
      Provider<ImageManager> imageManagerProvider,
      Provider<ChangeNumberPresenter> presenterProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    // These asserts take effect only with JVM assertions enabled. Otherwise a null provider is
    // stored as is.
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
  public static MembersInjector<ChangeNumberFragment> create(
      Provider<ImageManager> imageManagerProvider,
      Provider<ChangeNumberPresenter> presenterProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    return new ChangeNumberFragment_MembersInjector(
        imageManagerProvider, presenterProvider, disposablesProvider);
  }

  @Override
  public void injectMembers(ChangeNumberFragment instance) {
    // A null target fails fast with NullPointerException, before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fragment fields are filled first, then the DaggerFragment disposable field.
    BaseFragment_MembersInjector.injectImageManager(instance, imageManagerProvider);
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
    DaggerFragment_MembersInjector.injectDisposables(instance, disposablesProvider);
  }
}
