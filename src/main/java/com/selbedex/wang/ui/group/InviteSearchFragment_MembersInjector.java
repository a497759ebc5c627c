/*
 * Fills an InviteSearchFragment's injected fields from three Dagger providers. The providers are
 * passed once through create or the constructor and kept for each injectMembers call.
 */
package com.selbedex.wang.ui.group;

import com.selbedex.base.bases.BaseFragment_MembersInjector;
import com.selbedex.base.image.ImageManager;
import com.selbedex.wang.base.DaggerFragment_MembersInjector;
import com.selbedex.wang.ui.group.presenter.InviteSearchPresenter;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class InviteSearchFragment_MembersInjector
    implements MembersInjector<InviteSearchFragment> {
  private final Provider<ImageManager> imageManagerProvider;

  private final Provider<InviteSearchPresenter> presenterProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  public InviteSearchFragment_MembersInjector(
      Provider<ImageManager> imageManagerProvider,
      Provider<InviteSearchPresenter> presenterProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    // Java assert statements are checked only when assertions are enabled; otherwise a null
    // provider is stored as given.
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
  public static MembersInjector<InviteSearchFragment> create(
      Provider<ImageManager> imageManagerProvider,
      Provider<InviteSearchPresenter> presenterProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    return new InviteSearchFragment_MembersInjector(
        imageManagerProvider, presenterProvider, disposablesProvider);
  }

  @Override
  public void injectMembers(InviteSearchFragment instance) {
    // A null fragment is refused before any field is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base fragment's injector sets the image manager and the presenter, typed as
    // InviteSearchPresenter. DaggerFragment's injector then sets the disposable container.
    BaseFragment_MembersInjector.injectImageManager(instance, imageManagerProvider);
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
    DaggerFragment_MembersInjector.injectDisposables(instance, disposablesProvider);
  }
}
