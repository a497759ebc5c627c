/*
 * Dagger members injector for RegisterFragment: it keeps the ImageManager, RegisterPresenter and
 * CompositeDisposable providers and, in injectMembers, passes each with the fragment to the static
 * helper of the base class that declares that field, presenter included.
 */
package com.selbedex.wang.ui.login;

import com.selbedex.base.bases.BaseFragment_MembersInjector;
import com.selbedex.base.image.ImageManager;
import com.selbedex.wang.base.DaggerFragment_MembersInjector;
import com.selbedex.wang.ui.login.presenter.RegisterPresenter;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class RegisterFragment_MembersInjector implements MembersInjector<RegisterFragment> {
  private final Provider<ImageManager> imageManagerProvider;

  private final Provider<RegisterPresenter> presenterProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  public RegisterFragment_MembersInjector(
      Provider<ImageManager> imageManagerProvider,
      Provider<RegisterPresenter> presenterProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    // These asserts run only with assertions enabled; without them a null provider is stored
    // unchecked.
    assert imageManagerProvider != null;
    this.imageManagerProvider = imageManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert disposablesProvider != null;
    this.disposablesProvider = disposablesProvider;
  }

  /**
   * Static factory equivalent to calling the constructor.
   */
  public static MembersInjector<RegisterFragment> create(
      Provider<ImageManager> imageManagerProvider,
      Provider<RegisterPresenter> presenterProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    return new RegisterFragment_MembersInjector(
        imageManagerProvider, presenterProvider, disposablesProvider);
  }

  @Override
  public void injectMembers(RegisterFragment instance) {
    // Rejects a null fragment before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectImageManager(instance, imageManagerProvider);
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
    // The disposables field belongs to DaggerFragment, so it uses that class's helper rather than
    // BaseFragment's.
    DaggerFragment_MembersInjector.injectDisposables(instance, disposablesProvider);
  }
}
