/*
 * Dagger members injector for BaseFragment that fills its imageManager and presenter fields from
 * two providers, typed by the fragment's presenter type P. The static inject methods each set one
 * field, without the null check that injectMembers makes.
 */
package com.selbedex.base.bases;

import com.selbedex.base.image.ImageManager;
import com.selbedex.base.mvp.Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector<P extends Presenter> implements MembersInjector<BaseFragment<P>> {
  private final Provider<ImageManager> imageManagerProvider;
  private final Provider<P> presenterProvider;

  public BaseFragment_MembersInjector(Provider<ImageManager> imageManagerProvider, Provider<P> presenterProvider) {
    // Asserts run only when assertions are enabled, so otherwise null providers are not rejected
    // here.
    assert imageManagerProvider != null;
    this.imageManagerProvider = imageManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static <P extends Presenter> MembersInjector<BaseFragment<P>> create(Provider<ImageManager> imageManagerProvider, Provider<P> presenterProvider) {
      return new BaseFragment_MembersInjector<P>(imageManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BaseFragment<P> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The image manager is set before the presenter. Each get() asks its provider again, so the
    // provider's scope decides sharing.
    instance.imageManager = imageManagerProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static <P extends Presenter> void injectImageManager(BaseFragment<P> instance, Provider<ImageManager> imageManagerProvider) {
    instance.imageManager = imageManagerProvider.get();
  }

  public static <P extends Presenter> void injectPresenter(BaseFragment<P> instance, Provider<P> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
