/*
 * Fills the injected fields of a LabelFragment from three providers: an image manager, the
 * LabelPresenter and a CompositeDisposable. The constructor and create just keep the providers;
 * injectMembers applies them on each call through the base fragment injectors.
 * LabelFragment.componentInject calls inject(this) first because onAttach needs the presenter this
 * sets.
 */
package com.selbedex.wang.ui.login;

import com.selbedex.base.bases.BaseFragment_MembersInjector;
import com.selbedex.base.image.ImageManager;
import com.selbedex.wang.base.DaggerFragment_MembersInjector;
import com.selbedex.wang.ui.login.presenter.LabelPresenter;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class LabelFragment_MembersInjector implements MembersInjector<LabelFragment> {
  private final Provider<ImageManager> imageManagerProvider;

  private final Provider<LabelPresenter> presenterProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  public LabelFragment_MembersInjector(
      Provider<ImageManager> imageManagerProvider,
      Provider<LabelPresenter> presenterProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    // Checked only when assertions are enabled at run time; otherwise a null provider is kept as
    // given.
    assert imageManagerProvider != null;
    this.imageManagerProvider = imageManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert disposablesProvider != null;
    this.disposablesProvider = disposablesProvider;
  }

  public static MembersInjector<LabelFragment> create(
      Provider<ImageManager> imageManagerProvider,
      Provider<LabelPresenter> presenterProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    return new LabelFragment_MembersInjector(
        imageManagerProvider, presenterProvider, disposablesProvider);
  }

  @Override
  public void injectMembers(LabelFragment instance) {
    // Throws NullPointerException for a null fragment before any injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Image manager and presenter are set through the BaseFragment injector, then the disposables
    // through the DaggerFragment injector.
    BaseFragment_MembersInjector.injectImageManager(instance, imageManagerProvider);
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
    DaggerFragment_MembersInjector.injectDisposables(instance, disposablesProvider);
  }
}
