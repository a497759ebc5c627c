/*
 * Creates ModGroupDescriptionPresenter objects. The constructor stores a members injector together
 * with providers for GroupModel, Application and CompositeDisposable. On every get() call, one
 * value is pulled from each provider and handed to the presenter constructor, and the result then
 * goes through the injector before it is returned. The static create method exists only to build
 * this factory from the same four arguments.
 */
package com.selbedex.wang.ui.group.presenter;

import android.app.Application;

import com.selbedex.wang.data.GroupModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ModGroupDescriptionPresenter_Factory implements Factory<ModGroupDescriptionPresenter> {
  /**
   * Used only in get(), on the freshly constructed presenter.
   */
  private final MembersInjector<ModGroupDescriptionPresenter> modGroupDescriptionPresenterMembersInjector;

  private final Provider<GroupModel> modelProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public ModGroupDescriptionPresenter_Factory(
      MembersInjector<ModGroupDescriptionPresenter> modGroupDescriptionPresenterMembersInjector,
      Provider<GroupModel> modelProvider,
      Provider<Application> applicationProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // The asserts guard against null arguments only with assertions enabled. Otherwise the nulls
    // are kept, and get() throws later when it dereferences the missing one.
    assert modGroupDescriptionPresenterMembersInjector != null;
    this.modGroupDescriptionPresenterMembersInjector =
        modGroupDescriptionPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public ModGroupDescriptionPresenter get() {
    // A new presenter comes back on every call. Its model, application and disposable come from
    // the providers at that moment, in that order.
    return MembersInjectors.injectMembers(
        modGroupDescriptionPresenterMembersInjector,
        new ModGroupDescriptionPresenter(
            modelProvider.get(), applicationProvider.get(), disposableProvider.get()));
  }

  public static Factory<ModGroupDescriptionPresenter> create(
      MembersInjector<ModGroupDescriptionPresenter> modGroupDescriptionPresenterMembersInjector,
      Provider<GroupModel> modelProvider,
      Provider<Application> applicationProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new ModGroupDescriptionPresenter_Factory(
        modGroupDescriptionPresenterMembersInjector,
        modelProvider,
        applicationProvider,
        disposableProvider);
  }
}
