/*
 * Dagger members injector for LoginFragment: it keeps providers for the image manager, the
 * LoginPresenter and the CompositeDisposable and, in injectMembers, passes each with the fragment
 * to the static helper of the base class that declares that field.
 */
package com.selbedex.wang.ui.login;

import com.selbedex.base.bases.BaseFragment_MembersInjector;
import com.selbedex.base.image.ImageManager;
import com.selbedex.wang.base.DaggerFragment_MembersInjector;
import com.selbedex.wang.ui.login.presenter.LoginPresenter;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<ImageManager> imageManagerProvider;

  private final Provider<LoginPresenter> presenterProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  public LoginFragment_MembersInjector(
      Provider<ImageManager> imageManagerProvider,
      Provider<LoginPresenter> presenterProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    // The asserts only run when assertions are enabled; otherwise a null provider is stored
    // without complaint.
    assert imageManagerProvider != null;
    this.imageManagerProvider = imageManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert disposablesProvider != null;
    this.disposablesProvider = disposablesProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<ImageManager> imageManagerProvider,
      Provider<LoginPresenter> presenterProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    return new LoginFragment_MembersInjector(
        imageManagerProvider, presenterProvider, disposablesProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // A null fragment fails here before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Image manager and presenter are set through the BaseFragment helper and the disposables
    // through the DaggerFragment helper, matching the class that declares each field.
    BaseFragment_MembersInjector.injectImageManager(instance, imageManagerProvider);
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
    DaggerFragment_MembersInjector.injectDisposables(instance, disposablesProvider);
  }
}
