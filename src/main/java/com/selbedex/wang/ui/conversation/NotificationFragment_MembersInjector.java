/*
 * Dagger members injector for NotificationFragment. It holds providers for the image manager,
 * presenter and disposable container. On injectMembers it fills those fields through the injectors
 * of BaseFragment and DaggerFragment, the classes that declare them.
 */
package com.selbedex.wang.ui.conversation;

import com.selbedex.base.bases.BaseFragment_MembersInjector;
import com.selbedex.base.image.ImageManager;
import com.selbedex.wang.base.DaggerFragment_MembersInjector;
import com.selbedex.wang.ui.conversation.presenter.NotificationPresenter;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class NotificationFragment_MembersInjector implements MembersInjector<NotificationFragment> {
  private final Provider<ImageManager> imageManagerProvider;

  private final Provider<NotificationPresenter> presenterProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  public NotificationFragment_MembersInjector(
      Provider<ImageManager> imageManagerProvider,
      Provider<NotificationPresenter> presenterProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise the providers are
    // stored as given.
    assert imageManagerProvider != null;
    this.imageManagerProvider = imageManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert disposablesProvider != null;
    this.disposablesProvider = disposablesProvider;
  }

  /**
   * Static entry point that builds an injector from the same three providers as the constructor.
   */
  public static MembersInjector<NotificationFragment> create(
      Provider<ImageManager> imageManagerProvider,
      Provider<NotificationPresenter> presenterProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    return new NotificationFragment_MembersInjector(
        imageManagerProvider, presenterProvider, disposablesProvider);
  }

  @Override
  public void injectMembers(NotificationFragment instance) {
    // A null fragment is rejected with NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked for its value at this point, once per injectMembers call.
    BaseFragment_MembersInjector.injectImageManager(instance, imageManagerProvider);
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
    DaggerFragment_MembersInjector.injectDisposables(instance, disposablesProvider);
  }
}
