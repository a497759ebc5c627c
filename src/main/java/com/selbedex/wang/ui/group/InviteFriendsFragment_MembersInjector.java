/*
 * Fills an InviteFriendsFragment's injected fields from three Dagger providers. The providers are
 * given once through create or the constructor and reused on every injectMembers call.
 */
package com.selbedex.wang.ui.group;

import com.selbedex.base.bases.BaseFragment_MembersInjector;
import com.selbedex.base.image.ImageManager;
import com.selbedex.wang.base.DaggerFragment_MembersInjector;
import com.selbedex.wang.ui.group.presenter.InviteFriendsPresenter;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class InviteFriendsFragment_MembersInjector
    implements MembersInjector<InviteFriendsFragment> {
  private final Provider<ImageManager> imageManagerProvider;

  private final Provider<InviteFriendsPresenter> presenterProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  public InviteFriendsFragment_MembersInjector(
      Provider<ImageManager> imageManagerProvider,
      Provider<InviteFriendsPresenter> presenterProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    // Java assert statements run only when assertions are enabled; otherwise a null provider is
    // stored unchanged.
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
  public static MembersInjector<InviteFriendsFragment> create(
      Provider<ImageManager> imageManagerProvider,
      Provider<InviteFriendsPresenter> presenterProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    return new InviteFriendsFragment_MembersInjector(
        imageManagerProvider, presenterProvider, disposablesProvider);
  }

  @Override
  public void injectMembers(InviteFriendsFragment instance) {
    // A null fragment fails here, before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base fragment's injector sets the image manager and the presenter, typed as
    // InviteFriendsPresenter. DaggerFragment's injector then sets the disposable container.
    BaseFragment_MembersInjector.injectImageManager(instance, imageManagerProvider);
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
    DaggerFragment_MembersInjector.injectDisposables(instance, disposablesProvider);
  }
}
