/*
 * Dagger member injector for CreateGroupFragment: it holds providers for the image manager, the
 * presenter and the CompositeDisposable, and injectMembers pulls each value from its provider into
 * the fragment's inherited fields. CreateGroupFragment.componentInject depends on presenter being
 * filled here before it calls onAttach.
 */
package com.selbedex.wang.ui.group;

import com.selbedex.base.bases.BaseFragment_MembersInjector;
import com.selbedex.base.image.ImageManager;
import com.selbedex.wang.base.DaggerFragment_MembersInjector;
import com.selbedex.wang.ui.group.presenter.CreateGroupPresenter;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class CreateGroupFragment_MembersInjector
    implements MembersInjector<CreateGroupFragment> {
  private final Provider<ImageManager> imageManagerProvider;

  private final Provider<CreateGroupPresenter> presenterProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  public CreateGroupFragment_MembersInjector(
      Provider<ImageManager> imageManagerProvider,
      Provider<CreateGroupPresenter> presenterProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    assert imageManagerProvider != null;
    this.imageManagerProvider = imageManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert disposablesProvider != null;
    this.disposablesProvider = disposablesProvider;
  }

  /**
   * Static factory that forwards to the constructor; the asserts there check for null providers
   * only when assertions are enabled.
   */
  public static MembersInjector<CreateGroupFragment> create(
      Provider<ImageManager> imageManagerProvider,
      Provider<CreateGroupPresenter> presenterProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    return new CreateGroupFragment_MembersInjector(
        imageManagerProvider, presenterProvider, disposablesProvider);
  }

  @Override
  public void injectMembers(CreateGroupFragment instance) {
    // A null fragment fails at once with an explicit message instead of failing inside the helper
    // calls below.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The image manager and presenter are set through the BaseFragment helpers, while disposables
    // is set through the DaggerFragment helper.
    BaseFragment_MembersInjector.injectImageManager(instance, imageManagerProvider);
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
    DaggerFragment_MembersInjector.injectDisposables(instance, disposablesProvider);
  }
}
