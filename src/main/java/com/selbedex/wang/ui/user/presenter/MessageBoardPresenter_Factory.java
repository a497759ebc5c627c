/*
 * Builds MessageBoardPresenter instances for Dagger. It keeps a members injector and a provider
 * for each of the presenter's three constructor arguments. Each get() call pulls fresh values from
 * the providers, constructs the presenter, then applies members injection. Any sharing of the
 * model, Application or CompositeDisposable comes from how those providers behave.
 */
package com.selbedex.wang.ui.user.presenter;

import android.app.Application;

import com.selbedex.wang.data.UserModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class MessageBoardPresenter_Factory implements Factory<MessageBoardPresenter> {
  private final MembersInjector<MessageBoardPresenter> messageBoardPresenterMembersInjector;

  private final Provider<UserModel> modelProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public MessageBoardPresenter_Factory(
      MembersInjector<MessageBoardPresenter> messageBoardPresenterMembersInjector,
      Provider<UserModel> modelProvider,
      Provider<Application> applicationProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // These asserts are checked only when JVM assertions are on. Otherwise a null argument is kept
    // and fails with a NullPointerException the first time get() uses it.
    assert messageBoardPresenterMembersInjector != null;
    this.messageBoardPresenterMembersInjector = messageBoardPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public MessageBoardPresenter get() {
    // Arguments follow the presenter's constructor order: model, application, disposable.
    // injectMembers returns the same presenter after injecting it.
    return MembersInjectors.injectMembers(
        messageBoardPresenterMembersInjector,
        new MessageBoardPresenter(
            modelProvider.get(), applicationProvider.get(), disposableProvider.get()));
  }

  /**
   * Static factory method with the same effect as the constructor, typed as
   * Factory<MessageBoardPresenter>.
   */
  public static Factory<MessageBoardPresenter> create(
      MembersInjector<MessageBoardPresenter> messageBoardPresenterMembersInjector,
      Provider<UserModel> modelProvider,
      Provider<Application> applicationProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new MessageBoardPresenter_Factory(
        messageBoardPresenterMembersInjector,
        modelProvider,
        applicationProvider,
        disposableProvider);
  }
}
