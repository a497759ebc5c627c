/*
 * Fills a ChatListFragment's injected fields from three providers: the image manager and a
 * ChatListPresenter through BaseFragment_MembersInjector, and a CompositeDisposable through
 * DaggerFragment_MembersInjector. Construction, whether direct or through create, only keeps the
 * providers; each value is taken from its provider when injectMembers runs, and a null target is
 * refused with a NullPointerException. The asserts guard against null providers only when
 * assertions are enabled.
 */
package com.selbedex.wang.ui.conversation;

import com.selbedex.base.bases.BaseFragment_MembersInjector;
import com.selbedex.base.image.ImageManager;
import com.selbedex.wang.base.DaggerFragment_MembersInjector;
import com.selbedex.wang.ui.conversation.presenter.ChatListPresenter;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ChatListFragment_MembersInjector implements MembersInjector<ChatListFragment> {
  private final Provider<ImageManager> imageManagerProvider;

  private final Provider<ChatListPresenter> presenterProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  public ChatListFragment_MembersInjector(
      Provider<ImageManager> imageManagerProvider,
      Provider<ChatListPresenter> presenterProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    assert imageManagerProvider != null;
    this.imageManagerProvider = imageManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert disposablesProvider != null;
    this.disposablesProvider = disposablesProvider;
  }

  public static MembersInjector<ChatListFragment> create(
      Provider<ImageManager> imageManagerProvider,
      Provider<ChatListPresenter> presenterProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    return new ChatListFragment_MembersInjector(
        imageManagerProvider, presenterProvider, disposablesProvider);
  }

  @Override
  public void injectMembers(ChatListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The order matches ChatFragment_MembersInjector: image manager, presenter, then disposables.
    BaseFragment_MembersInjector.injectImageManager(instance, imageManagerProvider);
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
    DaggerFragment_MembersInjector.injectDisposables(instance, disposablesProvider);
  }
}
