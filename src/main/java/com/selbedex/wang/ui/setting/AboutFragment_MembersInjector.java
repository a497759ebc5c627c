/*
 * Fills an AboutFragment's injected members from three providers: an image manager, its
 * AboutPresenter and a CompositeDisposable. It is built through the constructor or the create
 * factory, which take the same providers in the same order. injectMembers then hands each provider
 * to the static helpers of the base-fragment and Dagger-fragment injectors.
 */
package com.selbedex.wang.ui.setting;

import com.selbedex.base.bases.BaseFragment_MembersInjector;
import com.selbedex.base.image.ImageManager;
import com.selbedex.wang.base.DaggerFragment_MembersInjector;
import com.selbedex.wang.ui.setting.presenter.AboutPresenter;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class AboutFragment_MembersInjector implements MembersInjector<AboutFragment> {
    private final Provider<ImageManager> imageManagerProvider;

    private final Provider<AboutPresenter> presenterProvider;

    private final Provider<CompositeDisposable> disposablesProvider;

    public AboutFragment_MembersInjector(
            Provider<ImageManager> imageManagerProvider,
            Provider<AboutPresenter> presenterProvider,
            Provider<CompositeDisposable> disposablesProvider) {
        // These asserts run only when JVM assertions are enabled; with them off, a null provider
        // is stored unchecked.
        assert imageManagerProvider != null;
        this.imageManagerProvider = imageManagerProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert disposablesProvider != null;
        this.disposablesProvider = disposablesProvider;
    }

    public static MembersInjector<AboutFragment> create(
            Provider<ImageManager> imageManagerProvider,
            Provider<AboutPresenter> presenterProvider,
            Provider<CompositeDisposable> disposablesProvider) {
        return new AboutFragment_MembersInjector(
                imageManagerProvider, presenterProvider, disposablesProvider);
    }

    @Override
    public void injectMembers(AboutFragment instance) {
        // A null target is rejected with a NullPointerException before any helper is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The image manager and presenter go through the base-fragment helper, then the
        // disposables container through the Dagger-fragment helper.
        BaseFragment_MembersInjector.injectImageManager(instance, imageManagerProvider);
        BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
        DaggerFragment_MembersInjector.injectDisposables(instance, disposablesProvider);
    }
}
