/*
 * Fills a ShowAllLabelFragment's injected fields from three providers. The image manager and
 * presenter go through the base fragment helper, and the disposables through the DaggerFragment
 * helper. The constructor asserts that each provider is non-null before storing it, and these
 * checks only run when assertions are enabled. injectMembers rejects a null fragment with
 * NullPointerException and then sets the three fields in a fixed order. ShowAllLabelFragment calls
 * inject in componentInject but never calls the presenter itself.
 */
package com.selbedex.wang.ui.login;

import com.selbedex.base.bases.BaseFragment_MembersInjector;
import com.selbedex.base.image.ImageManager;
import com.selbedex.wang.base.DaggerFragment_MembersInjector;
import com.selbedex.wang.ui.login.presenter.AllLabelPresenter;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ShowAllLabelFragment_MembersInjector implements MembersInjector<ShowAllLabelFragment> {
  private final Provider<ImageManager> imageManagerProvider;

  private final Provider<AllLabelPresenter> presenterProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  /**
   * Keeps the providers; values are drawn from them only when injectMembers runs.
   */
  public ShowAllLabelFragment_MembersInjector(
      Provider<ImageManager> imageManagerProvider,
      Provider<AllLabelPresenter> presenterProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    assert imageManagerProvider != null;
    this.imageManagerProvider = imageManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert disposablesProvider != null;
    this.disposablesProvider = disposablesProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<ShowAllLabelFragment> create(
      Provider<ImageManager> imageManagerProvider,
      Provider<AllLabelPresenter> presenterProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    return new ShowAllLabelFragment_MembersInjector(
        imageManagerProvider, presenterProvider, disposablesProvider);
  }

  @Override
  public void injectMembers(ShowAllLabelFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectImageManager(instance, imageManagerProvider);
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
    DaggerFragment_MembersInjector.injectDisposables(instance, disposablesProvider);
  }
}
