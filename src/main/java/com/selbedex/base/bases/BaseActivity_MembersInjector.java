/*
 * Dagger members injector that sets BaseActivity's imageManager field from a provider. create
 * builds it, and injectMembers performs the injection on a non-null activity.
 */
package com.selbedex.base.bases;

import com.selbedex.base.image.ImageManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<ImageManager> imageManagerProvider;

  public BaseActivity_MembersInjector(Provider<ImageManager> imageManagerProvider) {
    // assert checks only when assertions are enabled; otherwise a null provider is stored and
    // fails on the first injection.
    assert imageManagerProvider != null;
    this.imageManagerProvider = imageManagerProvider;
  }

  public static MembersInjector<BaseActivity> create(Provider<ImageManager> imageManagerProvider) {
      return new BaseActivity_MembersInjector(imageManagerProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every injection, so its scope decides whether activities share one
    // ImageManager.
    instance.imageManager = imageManagerProvider.get();
  }

  public static void injectImageManager(BaseActivity instance, Provider<ImageManager> imageManagerProvider) {
    instance.imageManager = imageManagerProvider.get();
  }
}
