/*
 * Sets the three injected fields of a JoinPayCompleteFragment, the ImageManager, the presenter and
 * the CompositeDisposable, from Dagger providers. The constructor and create only keep the
 * providers. injectMembers does the work by handing each field to the injector helper of
 * BaseFragment or DaggerFragment.
 */
package com.selbedex.wang.ui.group;

import com.selbedex.base.bases.BaseFragment_MembersInjector;
import com.selbedex.base.image.ImageManager;
import com.selbedex.wang.base.DaggerFragment_MembersInjector;
import com.selbedex.wang.ui.group.presenter.JoinPayCompletePresenter;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class JoinPayCompleteFragment_MembersInjector
    implements MembersInjector<JoinPayCompleteFragment> {
  private final Provider<ImageManager> imageManagerProvider;

  private final Provider<JoinPayCompletePresenter> presenterProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  public JoinPayCompleteFragment_MembersInjector(
      Provider<ImageManager> imageManagerProvider,
      Provider<JoinPayCompletePresenter> presenterProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    // These asserts only run when JVM assertions are enabled, so otherwise a null provider is
    // accepted here.
    assert imageManagerProvider != null;
    this.imageManagerProvider = imageManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert disposablesProvider != null;
    this.disposablesProvider = disposablesProvider;
  }

  public static MembersInjector<JoinPayCompleteFragment> create(
      Provider<ImageManager> imageManagerProvider,
      Provider<JoinPayCompletePresenter> presenterProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    return new JoinPayCompleteFragment_MembersInjector(
        imageManagerProvider, presenterProvider, disposablesProvider);
  }

  @Override
  public void injectMembers(JoinPayCompleteFragment instance) {
    // An explicit null check gives a clear message instead of a failure inside one of the
    // delegates.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectImageManager(instance, imageManagerProvider);
    // After this call the presenter field is set, which the fragment's componentInject relies on
    // when it calls presenter.onAttach right after inject.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
    DaggerFragment_MembersInjector.injectDisposables(instance, disposablesProvider);
  }
}
