/*
 * Fills a ChatFragment's injected fields from three providers: the image manager and presenter
 * through BaseFragment_MembersInjector, and the disposables through
 * DaggerFragment_MembersInjector. The constructor and create only store the providers; values are
 * pulled when injectMembers runs, which rejects a null target with a NullPointerException. The
 * asserts check the providers only when assertions are enabled.
 */
package com.selbedex.wang.ui.conversation;

import com.selbedex.base.bases.BaseFragment_MembersInjector;
import com.selbedex.base.image.ImageManager;
import com.selbedex.wang.base.DaggerFragment_MembersInjector;
import com.selbedex.wang.ui.conversation.presenter.ChatPresenter;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ChatFragment_MembersInjector implements MembersInjector<ChatFragment> {
  private final Provider<ImageManager> imageManagerProvider;

  private final Provider<ChatPresenter> presenterProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  public ChatFragment_MembersInjector(
      Provider<ImageManager> imageManagerProvider,
      Provider<ChatPresenter> presenterProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    assert imageManagerProvider != null;
    this.imageManagerProvider = imageManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert disposablesProvider != null;
    this.disposablesProvider = disposablesProvider;
  }

  public static MembersInjector<ChatFragment> create(
      Provider<ImageManager> imageManagerProvider,
      Provider<ChatPresenter> presenterProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    return new ChatFragment_MembersInjector(
        imageManagerProvider, presenterProvider, disposablesProvider);
  }

  @Override
  public void injectMembers(ChatFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class fields are filled first, then the disposables field that DaggerFragment
    // declares.
    BaseFragment_MembersInjector.injectImageManager(instance, imageManagerProvider);
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
    DaggerFragment_MembersInjector.injectDisposables(instance, disposablesProvider);
  }
}
