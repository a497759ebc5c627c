/*
 * Fills a PayCompleteFragment's injected members from three providers captured at construction.
 * The image manager and presenter are set through the base-fragment helpers, then the disposable
 * container through the DaggerFragment helper. This is what gives componentInject a usable
 * presenter before it calls onAttach.
 */
package com.selbedex.wang.ui.user;

import com.selbedex.base.bases.BaseFragment_MembersInjector;
import com.selbedex.base.image.ImageManager;
import com.selbedex.wang.base.DaggerFragment_MembersInjector;
import com.selbedex.wang.ui.user.presenter.PayCompletePresenter;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class PayCompleteFragment_MembersInjector implements MembersInjector<PayCompleteFragment> {
  private final Provider<ImageManager> imageManagerProvider;

  private final Provider<PayCompletePresenter> presenterProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  /**
   * The non-null checks run only when JVM assertions are enabled. Otherwise a null provider is
   * stored as given.
   */
  public PayCompleteFragment_MembersInjector(Provider<ImageManager> imageManagerProvider, Provider<PayCompletePresenter> presenterProvider, Provider<CompositeDisposable> disposablesProvider) {
    assert imageManagerProvider != null;
    this.imageManagerProvider = imageManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert disposablesProvider != null;
    this.disposablesProvider = disposablesProvider;
  }

  public static MembersInjector<PayCompleteFragment> create(Provider<ImageManager> imageManagerProvider, Provider<PayCompletePresenter> presenterProvider, Provider<CompositeDisposable> disposablesProvider) {
    return new PayCompleteFragment_MembersInjector(imageManagerProvider, presenterProvider, disposablesProvider);
  }

  @Override
  public void injectMembers(PayCompleteFragment instance) {
    // A null target fails with a NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are set before the DaggerFragment member, from the top of the hierarchy
    // down.
    BaseFragment_MembersInjector.injectImageManager(instance, imageManagerProvider);
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
    DaggerFragment_MembersInjector.injectDisposables(instance, disposablesProvider);
  }
}
