/*
 * Fills the injected fields of a ForgetPwdFragment from three providers: an image manager, the
 * ForgetPwdPresenter and a CompositeDisposable. create and the constructor only store the
 * providers, and each injectMembers call does the work by passing them to the base fragment
 * injectors. ForgetPwdFragment.componentInject reaches this through inject(this) and needs
 * presenter set before it calls onAttach.
 */
package com.selbedex.wang.ui.login;

import com.selbedex.base.bases.BaseFragment_MembersInjector;
import com.selbedex.base.image.ImageManager;
import com.selbedex.wang.base.DaggerFragment_MembersInjector;
import com.selbedex.wang.ui.login.presenter.ForgetPwdPresenter;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ForgetPwdFragment_MembersInjector implements MembersInjector<ForgetPwdFragment> {
  private final Provider<ImageManager> imageManagerProvider;

  private final Provider<ForgetPwdPresenter> presenterProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  public ForgetPwdFragment_MembersInjector(
      Provider<ImageManager> imageManagerProvider,
      Provider<ForgetPwdPresenter> presenterProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise each provider is
    // stored as given.
    assert imageManagerProvider != null;
    this.imageManagerProvider = imageManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert disposablesProvider != null;
    this.disposablesProvider = disposablesProvider;
  }

  public static MembersInjector<ForgetPwdFragment> create(
      Provider<ImageManager> imageManagerProvider,
      Provider<ForgetPwdPresenter> presenterProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    return new ForgetPwdFragment_MembersInjector(
        imageManagerProvider, presenterProvider, disposablesProvider);
  }

  @Override
  public void injectMembers(ForgetPwdFragment instance) {
    // A null instance fails at once with a NullPointerException, before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The image manager and presenter go through the BaseFragment injector, and the disposables
    // through the DaggerFragment injector, one provider each.
    BaseFragment_MembersInjector.injectImageManager(instance, imageManagerProvider);
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
    DaggerFragment_MembersInjector.injectDisposables(instance, disposablesProvider);
  }
}
