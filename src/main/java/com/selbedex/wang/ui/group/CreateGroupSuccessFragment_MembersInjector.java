/*
 * Fills the injected fields of CreateGroupSuccessFragment from three providers. The constructor
 * stores the providers, and injectMembers hands them to the parent classes' injectors: the image
 * manager and presenter go through the BaseFragment injector, and the disposables go through the
 * DaggerFragment injector.
 */
package com.selbedex.wang.ui.group;

import com.selbedex.base.bases.BaseFragment_MembersInjector;
import com.selbedex.base.image.ImageManager;
import com.selbedex.wang.base.DaggerFragment_MembersInjector;
import com.selbedex.wang.ui.group.presenter.CreateGroupSuccessPresenter;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class CreateGroupSuccessFragment_MembersInjector implements MembersInjector<CreateGroupSuccessFragment> {
  private final Provider<ImageManager> imageManagerProvider;

  private final Provider<CreateGroupSuccessPresenter> presenterProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  public CreateGroupSuccessFragment_MembersInjector(Provider<ImageManager> imageManagerProvider, Provider<CreateGroupSuccessPresenter> presenterProvider, Provider<CompositeDisposable> disposablesProvider) {  
    // These null checks only run when Java assertions are enabled; otherwise the providers are
    // stored unchecked.
    assert imageManagerProvider != null;
    this.imageManagerProvider = imageManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;  
    assert disposablesProvider != null;
    this.disposablesProvider = disposablesProvider;
  }

  /**
   * Static factory that builds an injector holding the three providers; it adds no logic beyond
   * the constructor.
   */
  public static MembersInjector<CreateGroupSuccessFragment> create(Provider<ImageManager> imageManagerProvider, Provider<CreateGroupSuccessPresenter> presenterProvider, Provider<CompositeDisposable> disposablesProvider) {  
      return new CreateGroupSuccessFragment_MembersInjector(imageManagerProvider, presenterProvider, disposablesProvider);
  }

  @Override
  public void injectMembers(CreateGroupSuccessFragment instance) {
    // An explicit check, unlike the asserts above, so a null instance is rejected in every run.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter must be set here before componentInject in the fragment calls onAttach on it.
    BaseFragment_MembersInjector.injectImageManager(instance, imageManagerProvider);
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
    DaggerFragment_MembersInjector.injectDisposables(instance, disposablesProvider);
  }

}
