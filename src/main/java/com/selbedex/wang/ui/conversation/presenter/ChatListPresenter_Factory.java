/*
 * Dagger factory for ChatListPresenter. get builds a presenter from the current values of the
 * model, application and disposable providers. It then runs the members injector on the new
 * presenter and returns it. create is the static entry point that wraps the same four
 * dependencies.
 */
package com.selbedex.wang.ui.conversation.presenter;

import android.app.Application;

import com.selbedex.wang.data.UserModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ChatListPresenter_Factory implements Factory<ChatListPresenter> {
  private final MembersInjector<ChatListPresenter> chatListPresenterMembersInjector;

  private final Provider<UserModel> modelProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public ChatListPresenter_Factory(
      MembersInjector<ChatListPresenter> chatListPresenterMembersInjector,
      Provider<UserModel> modelProvider,
      Provider<Application> applicationProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // The asserts check the dependencies only when assertions are enabled.
    assert chatListPresenterMembersInjector != null;
    this.chatListPresenterMembersInjector = chatListPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public ChatListPresenter get() {
    // Nothing is cached here, so each call constructs a new presenter and asks every provider for
    // a value again.
    return MembersInjectors.injectMembers(
        chatListPresenterMembersInjector,
        new ChatListPresenter(
            modelProvider.get(), applicationProvider.get(), disposableProvider.get()));
  }

  public static Factory<ChatListPresenter> create(
      MembersInjector<ChatListPresenter> chatListPresenterMembersInjector,
      Provider<UserModel> modelProvider,
      Provider<Application> applicationProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new ChatListPresenter_Factory(
        chatListPresenterMembersInjector, modelProvider, applicationProvider, disposableProvider);
  }
}
