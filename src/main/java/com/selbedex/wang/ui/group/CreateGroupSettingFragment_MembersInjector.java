/*
 * Fills the inherited fields of a CreateGroupSettingFragment from three Dagger providers. create
 * builds the injector from the image manager, presenter and disposables providers. injectMembers
 * passes the first two to BaseFragment_MembersInjector and the disposables provider to
 * DaggerFragment_MembersInjector, in that order. A null fragment is rejected with a
 * NullPointerException.
 */
package com.selbedex.wang.ui.group;

import com.selbedex.base.bases.BaseFragment_MembersInjector;
import com.selbedex.base.image.ImageManager;
import com.selbedex.wang.base.DaggerFragment_MembersInjector;
import com.selbedex.wang.ui.group.presenter.CreateGroupSettingPresenter;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class CreateGroupSettingFragment_MembersInjector implements MembersInjector<CreateGroupSettingFragment> {
  private final Provider<ImageManager> imageManagerProvider;

  private final Provider<CreateGroupSettingPresenter> presenterProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  public CreateGroupSettingFragment_MembersInjector(
      Provider<ImageManager> imageManagerProvider,
      Provider<CreateGroupSettingPresenter> presenterProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    // These null checks are Java asserts, so they run only when assertions are enabled.
    assert imageManagerProvider != null;
    this.imageManagerProvider = imageManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert disposablesProvider != null;
    this.disposablesProvider = disposablesProvider;
  }

  public static MembersInjector<CreateGroupSettingFragment> create(
      Provider<ImageManager> imageManagerProvider,
      Provider<CreateGroupSettingPresenter> presenterProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    return new CreateGroupSettingFragment_MembersInjector(
        imageManagerProvider, presenterProvider, disposablesProvider);
  }

  @Override
  public void injectMembers(CreateGroupSettingFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectImageManager(instance, imageManagerProvider);
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
    DaggerFragment_MembersInjector.injectDisposables(instance, disposablesProvider);
  }
}
