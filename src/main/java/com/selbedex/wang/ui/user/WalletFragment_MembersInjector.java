/*
 * Fills the injected fields of a WalletFragment from three providers. The constructor and the
 * create factory only store the providers. injectMembers writes the image manager and presenter
 * through BaseFragment_MembersInjector and the disposables through DaggerFragment_MembersInjector,
 * so the fragment's own class adds no injected fields.
 */
package com.selbedex.wang.ui.user;

import com.selbedex.base.bases.BaseFragment_MembersInjector;
import com.selbedex.base.image.ImageManager;
import com.selbedex.wang.base.DaggerFragment_MembersInjector;
import com.selbedex.wang.ui.user.presenter.WalletPresenter;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class WalletFragment_MembersInjector implements MembersInjector<WalletFragment> {
  private final Provider<ImageManager> imageManagerProvider;

  private final Provider<WalletPresenter> presenterProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  /**
   * The asserts check for null providers only when the runtime has assertions enabled; otherwise a
   * null provider is stored and fails later, at injection.
   */
  public WalletFragment_MembersInjector(
      Provider<ImageManager> imageManagerProvider,
      Provider<WalletPresenter> presenterProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    assert imageManagerProvider != null;
    this.imageManagerProvider = imageManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert disposablesProvider != null;
    this.disposablesProvider = disposablesProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<WalletFragment> create(
      Provider<ImageManager> imageManagerProvider,
      Provider<WalletPresenter> presenterProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    return new WalletFragment_MembersInjector(
        imageManagerProvider, presenterProvider, disposablesProvider);
  }

  @Override
  public void injectMembers(WalletFragment instance) {
    // A null target is rejected before any field is written, so injection never leaves a fragment
    // partly filled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter must be in place before the fragment's componentInject calls
    // presenter.onAttach.
    BaseFragment_MembersInjector.injectImageManager(instance, imageManagerProvider);
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
    DaggerFragment_MembersInjector.injectDisposables(instance, disposablesProvider);
  }
}
