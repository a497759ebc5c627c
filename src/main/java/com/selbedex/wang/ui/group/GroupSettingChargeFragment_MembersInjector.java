/*
 * Dagger member injector for the charge fragment. It keeps one provider per injected member and,
 * in injectMembers, passes each one to the base-class injector helper that sets the image manager,
 * presenter or disposables field.
 */
package com.selbedex.wang.ui.group;

import com.selbedex.base.bases.BaseFragment_MembersInjector;
import com.selbedex.base.image.ImageManager;
import com.selbedex.wang.base.DaggerFragment_MembersInjector;
import com.selbedex.wang.ui.group.presenter.GroupSettingChargePresenter;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class GroupSettingChargeFragment_MembersInjector
    implements MembersInjector<GroupSettingChargeFragment> {
  private final Provider<ImageManager> imageManagerProvider;

  private final Provider<GroupSettingChargePresenter> presenterProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  public GroupSettingChargeFragment_MembersInjector(
      Provider<ImageManager> imageManagerProvider,
      Provider<GroupSettingChargePresenter> presenterProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    // Java assert runs only when assertions are enabled, so a null provider is otherwise not
    // rejected here.
    assert imageManagerProvider != null;
    this.imageManagerProvider = imageManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert disposablesProvider != null;
    this.disposablesProvider = disposablesProvider;
  }

  /**
   * Static factory equal to calling the constructor, with the providers in the same order.
   */
  public static MembersInjector<GroupSettingChargeFragment> create(
      Provider<ImageManager> imageManagerProvider,
      Provider<GroupSettingChargePresenter> presenterProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    return new GroupSettingChargeFragment_MembersInjector(
        imageManagerProvider, presenterProvider, disposablesProvider);
  }

  @Override
  public void injectMembers(GroupSettingChargeFragment instance) {
    // A null target is refused with a NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectImageManager(instance, imageManagerProvider);
    // The fragment's componentInject calls presenter.onAttach right after inject(this), so it
    // relies on this line having set presenter.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
    DaggerFragment_MembersInjector.injectDisposables(instance, disposablesProvider);
  }
}
