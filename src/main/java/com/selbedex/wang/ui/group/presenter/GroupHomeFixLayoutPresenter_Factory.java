/*
 * Creates a new GroupHomeFixLayoutPresenter each time get() is called. It fetches the model,
 * application and disposable container from its providers and calls the presenter's constructor.
 * It then applies the members injector to the constructed object before handing it back.
 */
package com.selbedex.wang.ui.group.presenter;

import android.app.Application;

import com.selbedex.wang.data.GroupModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class GroupHomeFixLayoutPresenter_Factory
    implements Factory<GroupHomeFixLayoutPresenter> {
  /**
   * Runs after construction on every instance get() builds.
   */
  private final MembersInjector<GroupHomeFixLayoutPresenter>
      groupHomeFixLayoutPresenterMembersInjector;

  private final Provider<GroupModel> modelProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public GroupHomeFixLayoutPresenter_Factory(
      MembersInjector<GroupHomeFixLayoutPresenter> groupHomeFixLayoutPresenterMembersInjector,
      Provider<GroupModel> modelProvider,
      Provider<Application> applicationProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // Enforced only with assertions enabled. Otherwise a null argument is stored and fails later,
    // when get() dereferences it.
    assert groupHomeFixLayoutPresenterMembersInjector != null;
    this.groupHomeFixLayoutPresenterMembersInjector = groupHomeFixLayoutPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public GroupHomeFixLayoutPresenter get() {
    // The presenter class carries @FragmentScope, but this factory still builds a new object per
    // call. Any reuse must come from how the factory is wrapped elsewhere.
    return MembersInjectors.injectMembers(
        groupHomeFixLayoutPresenterMembersInjector,
        new GroupHomeFixLayoutPresenter(
            modelProvider.get(), applicationProvider.get(), disposableProvider.get()));
  }

  /**
   * Equivalent to calling the constructor directly; it returns the result typed as the Factory
   * interface.
   */
  public static Factory<GroupHomeFixLayoutPresenter> create(
      MembersInjector<GroupHomeFixLayoutPresenter> groupHomeFixLayoutPresenterMembersInjector,
      Provider<GroupModel> modelProvider,
      Provider<Application> applicationProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // Forwards its four arguments unchanged, so the same null checks apply.
    return new GroupHomeFixLayoutPresenter_Factory(
        groupHomeFixLayoutPresenterMembersInjector,
        modelProvider,
        applicationProvider,
        disposableProvider);
  }
}
