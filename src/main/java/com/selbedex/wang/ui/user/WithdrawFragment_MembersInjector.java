/*
 * Fills the injected fields of a WithdrawFragment from three providers. It has the same shape as
 * the wallet injector. injectMembers sets the image manager and presenter through
 * BaseFragment_MembersInjector and the disposables through DaggerFragment_MembersInjector. The
 * providers are stored once and queried on each injection.
 */
package com.selbedex.wang.ui.user;

import com.selbedex.base.bases.BaseFragment_MembersInjector;
import com.selbedex.base.image.ImageManager;
import com.selbedex.wang.base.DaggerFragment_MembersInjector;
import com.selbedex.wang.ui.user.presenter.WithdrawPresenter;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class WithdrawFragment_MembersInjector implements MembersInjector<WithdrawFragment> {
  private final Provider<ImageManager> imageManagerProvider;

  private final Provider<WithdrawPresenter> presenterProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  /**
   * The non-null asserts run only when assertions are enabled; otherwise a null provider is stored
   * and fails when injectMembers uses it.
   */
  public WithdrawFragment_MembersInjector(
      Provider<ImageManager> imageManagerProvider,
      Provider<WithdrawPresenter> presenterProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    assert imageManagerProvider != null;
    this.imageManagerProvider = imageManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert disposablesProvider != null;
    this.disposablesProvider = disposablesProvider;
  }

  /**
   * Static factory with the same effect as calling the constructor.
   */
  public static MembersInjector<WithdrawFragment> create(
      Provider<ImageManager> imageManagerProvider,
      Provider<WithdrawPresenter> presenterProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    return new WithdrawFragment_MembersInjector(
        imageManagerProvider, presenterProvider, disposablesProvider);
  }

  @Override
  public void injectMembers(WithdrawFragment instance) {
    // Throws before touching any field, so a null target never receives partial injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectImageManager(instance, imageManagerProvider);
    // The presenter has to be set here because WithdrawFragment.componentInject calls
    // presenter.onAttach right after inject.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
    DaggerFragment_MembersInjector.injectDisposables(instance, disposablesProvider);
  }
}
