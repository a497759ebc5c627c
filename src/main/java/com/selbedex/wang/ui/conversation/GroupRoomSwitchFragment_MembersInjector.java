/*
 * Fills GroupRoomSwitchFragment's injected fields from three Dagger providers: the image manager
 * and presenter through BaseFragment_MembersInjector, and the disposables through
 * DaggerFragment_MembersInjector.
 */
package com.selbedex.wang.ui.conversation;

import com.selbedex.base.bases.BaseFragment_MembersInjector;
import com.selbedex.base.image.ImageManager;
import com.selbedex.wang.base.DaggerFragment_MembersInjector;
import com.selbedex.wang.ui.conversation.presenter.GroupRoomSwitchPresenter;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class GroupRoomSwitchFragment_MembersInjector
    implements MembersInjector<GroupRoomSwitchFragment> {
  private final Provider<ImageManager> imageManagerProvider;

  private final Provider<GroupRoomSwitchPresenter> presenterProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  public GroupRoomSwitchFragment_MembersInjector(
      Provider<ImageManager> imageManagerProvider,
      Provider<GroupRoomSwitchPresenter> presenterProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    // These null checks apply only with Java assertions enabled; create passes its providers
    // straight to this constructor.
    assert imageManagerProvider != null;
    this.imageManagerProvider = imageManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert disposablesProvider != null;
    this.disposablesProvider = disposablesProvider;
  }

  public static MembersInjector<GroupRoomSwitchFragment> create(
      Provider<ImageManager> imageManagerProvider,
      Provider<GroupRoomSwitchPresenter> presenterProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    return new GroupRoomSwitchFragment_MembersInjector(
        imageManagerProvider, presenterProvider, disposablesProvider);
  }

  /**
   * A null instance throws NullPointerException; otherwise the image manager, presenter and
   * disposables are injected in that order.
   */
  @Override
  public void injectMembers(GroupRoomSwitchFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectImageManager(instance, imageManagerProvider);
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
    DaggerFragment_MembersInjector.injectDisposables(instance, disposablesProvider);
  }
}
