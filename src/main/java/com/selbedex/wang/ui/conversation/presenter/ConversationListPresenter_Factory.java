/*
 * Dagger factory for ConversationListPresenter. It keeps a members injector plus providers for
 * UserModel, the application and a disposable container. get makes a new presenter from the
 * providers' current values and passes it through the members injector before returning it. create
 * wraps the constructor.
 */
package com.selbedex.wang.ui.conversation.presenter;

import android.app.Application;

import com.selbedex.wang.data.UserModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ConversationListPresenter_Factory implements Factory<ConversationListPresenter> {
  private final MembersInjector<ConversationListPresenter> conversationListPresenterMembersInjector;

  private final Provider<UserModel> modelProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public ConversationListPresenter_Factory(
      MembersInjector<ConversationListPresenter> conversationListPresenterMembersInjector,
      Provider<UserModel> modelProvider,
      Provider<Application> applicationProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // With assertions disabled, these checks are skipped and the values are stored unchecked.
    assert conversationListPresenterMembersInjector != null;
    this.conversationListPresenterMembersInjector = conversationListPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public ConversationListPresenter get() {
    // A new presenter is built on every call; the factory holds no instance between calls.
    return MembersInjectors.injectMembers(
        conversationListPresenterMembersInjector,
        new ConversationListPresenter(
            modelProvider.get(), applicationProvider.get(), disposableProvider.get()));
  }

  public static Factory<ConversationListPresenter> create(
      MembersInjector<ConversationListPresenter> conversationListPresenterMembersInjector,
      Provider<UserModel> modelProvider,
      Provider<Application> applicationProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new ConversationListPresenter_Factory(
        conversationListPresenterMembersInjector,
        modelProvider,
        applicationProvider,
        disposableProvider);
  }
}
