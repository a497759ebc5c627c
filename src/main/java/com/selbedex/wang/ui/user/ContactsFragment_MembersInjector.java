/*
 * Fills the injected fields of a ContactsFragment from three providers: an ImageManager, a
 * ContactsPresenter and a CompositeDisposable. The providers are kept from the constructor or
 * create onward. injectMembers passes them, in a fixed order, to the static helpers of
 * BaseFragment_MembersInjector and DaggerFragment_MembersInjector, which set the image manager,
 * presenter and disposables fields the fragment inherits.
 */
package com.selbedex.wang.ui.user;

import com.selbedex.base.bases.BaseFragment_MembersInjector;
import com.selbedex.base.image.ImageManager;
import com.selbedex.wang.base.DaggerFragment_MembersInjector;
import com.selbedex.wang.ui.user.presenter.ContactsPresenter;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ContactsFragment_MembersInjector implements MembersInjector<ContactsFragment> {
  private final Provider<ImageManager> imageManagerProvider;

  private final Provider<ContactsPresenter> presenterProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  public ContactsFragment_MembersInjector(
      Provider<ImageManager> imageManagerProvider,
      Provider<ContactsPresenter> presenterProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    // The asserts only check the providers when the JVM has assertions enabled; otherwise a null
    // provider is stored as is.
    assert imageManagerProvider != null;
    this.imageManagerProvider = imageManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert disposablesProvider != null;
    this.disposablesProvider = disposablesProvider;
  }

  /**
   * Factory with the same arguments as the constructor.
   */
  public static MembersInjector<ContactsFragment> create(
      Provider<ImageManager> imageManagerProvider,
      Provider<ContactsPresenter> presenterProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    return new ContactsFragment_MembersInjector(
        imageManagerProvider, presenterProvider, disposablesProvider);
  }

  @Override
  public void injectMembers(ContactsFragment instance) {
    // A null fragment fails here, before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectImageManager(instance, imageManagerProvider);
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
    DaggerFragment_MembersInjector.injectDisposables(instance, disposablesProvider);
  }
}
