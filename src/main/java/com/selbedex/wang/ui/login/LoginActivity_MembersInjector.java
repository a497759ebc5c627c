/*
 * Dagger members injector for LoginActivity: it holds the ImageManager provider and, in
 * injectMembers, passes it with the activity to the BaseActivity injector helper, which sets the
 * only member this class injects; a null activity throws NullPointerException.
 */
package com.selbedex.wang.ui.login;

import com.selbedex.base.bases.BaseActivity_MembersInjector;
import com.selbedex.base.image.ImageManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<ImageManager> imageManagerProvider;

  public LoginActivity_MembersInjector(Provider<ImageManager> imageManagerProvider) {
    // The assert only runs when assertions are enabled, so otherwise a null provider is stored
    // unchecked.
    assert imageManagerProvider != null;
    this.imageManagerProvider = imageManagerProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<ImageManager> imageManagerProvider) {
    return new LoginActivity_MembersInjector(imageManagerProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectImageManager(instance, imageManagerProvider);
  }
}
