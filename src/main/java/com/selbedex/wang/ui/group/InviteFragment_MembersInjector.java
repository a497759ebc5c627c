/*
 * Fills an InviteFragment's injected fields from three Dagger providers. create or the constructor
 * supply the providers once, and they are kept for every later injectMembers call.
 */
package com.selbedex.wang.ui.group;

import com.selbedex.base.bases.BaseFragment_MembersInjector;
import com.selbedex.base.image.ImageManager;
import com.selbedex.wang.base.DaggerFragment_MembersInjector;
import com.selbedex.wang.ui.group.presenter.InvitePresenter;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class InviteFragment_MembersInjector
    implements MembersInjector<InviteFragment> {
  private final Provider<ImageManager> imageManagerProvider;

  private final Provider<InvitePresenter> presenterProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  public InviteFragment_MembersInjector(
      Provider<ImageManager> imageManagerProvider,
      Provider<InvitePresenter> presenterProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    // These are Java assert statements, so they run only when assertions are enabled; otherwise a
    // null provider is stored as is.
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
  public static MembersInjector<InviteFragment> create(
      Provider<ImageManager> imageManagerProvider,
      Provider<InvitePresenter> presenterProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    return new InviteFragment_MembersInjector(
        imageManagerProvider, presenterProvider, disposablesProvider);
  }

  @Override
  public void injectMembers(InviteFragment instance) {
    // A null fragment is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base fragment's injector sets the image manager and the presenter, here typed as
    // InvitePresenter. DaggerFragment's injector then sets the disposable container.
    BaseFragment_MembersInjector.injectImageManager(instance, imageManagerProvider);
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
    DaggerFragment_MembersInjector.injectDisposables(instance, disposablesProvider);
  }
}
