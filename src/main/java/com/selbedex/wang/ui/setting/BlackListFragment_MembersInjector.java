/*
 * Fills BlackListFragment's injected fields from three providers: image manager, presenter and
 * disposable container. The constructor and create only store the providers. injectMembers does
 * the work: it first gives the image manager and presenter providers to the base fragment's static
 * helpers, then gives the disposables provider to DaggerFragment's helper. The fragment's
 * componentInject needs the presenter to be in place before it calls presenter.onAttach.
 */
package com.selbedex.wang.ui.setting;

import com.selbedex.base.bases.BaseFragment_MembersInjector;
import com.selbedex.base.image.ImageManager;
import com.selbedex.wang.base.DaggerFragment_MembersInjector;
import com.selbedex.wang.ui.setting.presenter.BlackListPresenter;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class BlackListFragment_MembersInjector implements MembersInjector<BlackListFragment> {
  /**
   * Each of the three providers is kept for the injector's whole lifetime and passed to a helper
   * on every injectMembers call.
   */
  private final Provider<ImageManager> imageManagerProvider;

  private final Provider<BlackListPresenter> presenterProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  public BlackListFragment_MembersInjector(
      Provider<ImageManager> imageManagerProvider,
      Provider<BlackListPresenter> presenterProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    // assert is checked only when the JVM has assertions enabled. With them off, a null provider
    // is stored without any complaint.
    assert imageManagerProvider != null;
    this.imageManagerProvider = imageManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert disposablesProvider != null;
    this.disposablesProvider = disposablesProvider;
  }

  /**
   * Static factory that takes the same three providers as the constructor and returns the injector
   * as a plain MembersInjector.
   */
  public static MembersInjector<BlackListFragment> create(
      Provider<ImageManager> imageManagerProvider,
      Provider<BlackListPresenter> presenterProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    return new BlackListFragment_MembersInjector(
        imageManagerProvider, presenterProvider, disposablesProvider);
  }

  @Override
  public void injectMembers(BlackListFragment instance) {
    // A null target is rejected with NullPointerException before any helper runs, so no field is
    // set on a missing instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields declared by the base fragment are filled first, then the disposable container
    // declared by DaggerFragment.
    BaseFragment_MembersInjector.injectImageManager(instance, imageManagerProvider);
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
    DaggerFragment_MembersInjector.injectDisposables(instance, disposablesProvider);
  }
}
