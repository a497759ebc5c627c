/*
 * Fills SettingFragment's injected fields from three providers. The image manager and presenter
 * are applied through the base fragment's static helpers, and the disposable container through
 * DaggerFragment's helper. The constructor and create only record the providers; injectMembers
 * does the filling. componentInject needs the presenter assigned here before it calls onAttach.
 */
package com.selbedex.wang.ui.setting;

import com.selbedex.base.bases.BaseFragment_MembersInjector;
import com.selbedex.base.image.ImageManager;
import com.selbedex.wang.base.DaggerFragment_MembersInjector;
import com.selbedex.wang.ui.setting.presenter.SettingPresenter;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SettingFragment_MembersInjector implements MembersInjector<SettingFragment> {
  /**
   * Each provider is retained for the injector's lifetime and reused on every injectMembers call.
   */
  private final Provider<ImageManager> imageManagerProvider;

  private final Provider<SettingPresenter> presenterProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  public SettingFragment_MembersInjector(
      Provider<ImageManager> imageManagerProvider,
      Provider<SettingPresenter> presenterProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    // Active only with JVM assertions enabled; without them a null provider is stored unchecked.
    assert imageManagerProvider != null;
    this.imageManagerProvider = imageManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert disposablesProvider != null;
    this.disposablesProvider = disposablesProvider;
  }

  /**
   * Static factory with the same three provider parameters as the constructor.
   */
  public static MembersInjector<SettingFragment> create(
      Provider<ImageManager> imageManagerProvider,
      Provider<SettingPresenter> presenterProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    return new SettingFragment_MembersInjector(
        imageManagerProvider, presenterProvider, disposablesProvider);
  }

  @Override
  public void injectMembers(SettingFragment instance) {
    // Throws NullPointerException for a null target so that no helper ever receives one.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fragment fields are filled before the DaggerFragment disposable field.
    BaseFragment_MembersInjector.injectImageManager(instance, imageManagerProvider);
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
    DaggerFragment_MembersInjector.injectDisposables(instance, disposablesProvider);
  }
}
