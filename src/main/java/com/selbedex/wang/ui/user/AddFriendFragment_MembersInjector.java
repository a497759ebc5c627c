/*
 * Dagger members injector for AddFriendFragment. It keeps providers for the image manager, the
 * presenter and a CompositeDisposable. injectMembers pulls one value from each and writes it into
 * the fragment through the helpers of the fragment's base classes. It has to run before the
 * fragment touches presenter, imageManager or disposables.
 */
package com.selbedex.wang.ui.user;

import com.selbedex.base.bases.BaseFragment_MembersInjector;
import com.selbedex.base.image.ImageManager;
import com.selbedex.wang.base.DaggerFragment_MembersInjector;
import com.selbedex.wang.ui.user.presenter.AddFragmentPresenter;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class AddFriendFragment_MembersInjector implements MembersInjector<AddFriendFragment> {
  private final Provider<ImageManager> imageManagerProvider;

  private final Provider<AddFragmentPresenter> presenterProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  public AddFriendFragment_MembersInjector(
      Provider<ImageManager> imageManagerProvider,
      Provider<AddFragmentPresenter> presenterProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    assert imageManagerProvider != null;
    this.imageManagerProvider = imageManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert disposablesProvider != null;
    this.disposablesProvider = disposablesProvider;
  }

  public static MembersInjector<AddFriendFragment> create(
      Provider<ImageManager> imageManagerProvider,
      Provider<AddFragmentPresenter> presenterProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    return new AddFriendFragment_MembersInjector(imageManagerProvider, presenterProvider, disposablesProvider);
  }

  @Override
  public void injectMembers(AddFriendFragment instance) {
    // A null fragment is rejected with NullPointerException before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The first two fields are set through BaseFragment's injector helper and the third through
    // DaggerFragment's, each taking one value from its provider.
    BaseFragment_MembersInjector.injectImageManager(instance, imageManagerProvider);
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
    DaggerFragment_MembersInjector.injectDisposables(instance, disposablesProvider);
  }
}
