/*
 * Injects the image manager into a DaggerActivity by delegating to the base activity's injector.
 * create and the constructor only store the provider; the image manager is fetched when
 * injectMembers runs.
 */
package com.selbedex.wang.base;

import com.selbedex.base.bases.BaseActivity_MembersInjector;
import com.selbedex.base.image.ImageManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DaggerActivity_MembersInjector implements MembersInjector<DaggerActivity> {
  private final Provider<ImageManager> imageManagerProvider;

  public DaggerActivity_MembersInjector(
      Provider<ImageManager> imageManagerProvider) {
    assert imageManagerProvider != null;
    this.imageManagerProvider = imageManagerProvider;
  }

  public static MembersInjector<DaggerActivity> create(
      Provider<ImageManager> imageManagerProvider) {
    return new DaggerActivity_MembersInjector(imageManagerProvider);
  }

  @Override
  public void injectMembers(DaggerActivity instance) {
    if (instance == null) {
      // Fails at once with a clear message rather than on a later null dereference.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectImageManager(instance, imageManagerProvider);
  }
}
