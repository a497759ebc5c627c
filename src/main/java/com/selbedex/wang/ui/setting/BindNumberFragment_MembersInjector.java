/*
 * Sets a BindNumberFragment's injected members from three providers, for the image manager, the
 * BindNumberPresenter and a CompositeDisposable. A caller builds it with create or the
 * constructor, then calls injectMembers, which passes the providers to the static injectors of the
 * two base fragment classes.
 */
package com.selbedex.wang.ui.setting;

import com.selbedex.base.bases.BaseFragment_MembersInjector;
import com.selbedex.base.image.ImageManager;
import com.selbedex.wang.base.DaggerFragment_MembersInjector;
import com.selbedex.wang.ui.setting.presenter.BindNumberPresenter;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class BindNumberFragment_MembersInjector
    implements MembersInjector<BindNumberFragment> {
  private final Provider<ImageManager> imageManagerProvider;

  private final Provider<BindNumberPresenter> presenterProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  public BindNumberFragment_MembersInjector(
      Provider<ImageManager> imageManagerProvider,
      Provider<BindNumberPresenter> presenterProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    // Assertions are off unless the runtime enables them, so a null provider can pass through here
    // unnoticed.
    assert imageManagerProvider != null;
    this.imageManagerProvider = imageManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert disposablesProvider != null;
    this.disposablesProvider = disposablesProvider;
  }

  public static MembersInjector<BindNumberFragment> create(
      Provider<ImageManager> imageManagerProvider,
      Provider<BindNumberPresenter> presenterProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    return new BindNumberFragment_MembersInjector(
        imageManagerProvider, presenterProvider, disposablesProvider);
  }

  @Override
  public void injectMembers(BindNumberFragment instance) {
    // Null input throws NullPointerException with a fixed message, and nothing is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectImageManager(instance, imageManagerProvider);
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
    // Disposables are injected last, after the image manager and presenter from the base-fragment
    // helper.
    DaggerFragment_MembersInjector.injectDisposables(instance, disposablesProvider);
  }
}
