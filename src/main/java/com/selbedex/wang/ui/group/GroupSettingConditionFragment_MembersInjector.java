/*
 * Dagger member injector for the condition fragment. It keeps providers for the image manager, the
 * presenter and the disposables, and on injectMembers passes each one to the base-class injector
 * helper that sets the matching field.
 */
package com.selbedex.wang.ui.group;

import com.selbedex.base.bases.BaseFragment_MembersInjector;
import com.selbedex.base.image.ImageManager;
import com.selbedex.wang.base.DaggerFragment_MembersInjector;
import com.selbedex.wang.ui.group.presenter.GroupSettingConditionPresenter;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class GroupSettingConditionFragment_MembersInjector
    implements MembersInjector<GroupSettingConditionFragment> {
  private final Provider<ImageManager> imageManagerProvider;

  private final Provider<GroupSettingConditionPresenter> presenterProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  public GroupSettingConditionFragment_MembersInjector(
      Provider<ImageManager> imageManagerProvider,
      Provider<GroupSettingConditionPresenter> presenterProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    // These checks run only with Java assertions enabled; without them a null provider is stored
    // unchecked.
    assert imageManagerProvider != null;
    this.imageManagerProvider = imageManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert disposablesProvider != null;
    this.disposablesProvider = disposablesProvider;
  }

  /**
   * Factory that takes the providers in constructor order and returns a new injector.
   */
  public static MembersInjector<GroupSettingConditionFragment> create(
      Provider<ImageManager> imageManagerProvider,
      Provider<GroupSettingConditionPresenter> presenterProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    return new GroupSettingConditionFragment_MembersInjector(
        imageManagerProvider, presenterProvider, disposablesProvider);
  }

  @Override
  public void injectMembers(GroupSettingConditionFragment instance) {
    // A null fragment is refused with a NullPointerException before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectImageManager(instance, imageManagerProvider);
    // The fragment's componentInject calls presenter.onAttach after inject(this), so presenter
    // must be set by this line first.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
    DaggerFragment_MembersInjector.injectDisposables(instance, disposablesProvider);
  }
}
