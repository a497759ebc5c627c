/*
 * Fills a ModGroupDescriptionFragment's injected fields from three providers kept since
 * construction. The image manager and presenter go through the base fragment injector's static
 * helpers, and the composite disposable goes through the Dagger fragment injector's helper. The
 * static create factory only calls the constructor. injectMembers passes the providers themselves
 * to those helpers and does not resolve them here.
 */
package com.selbedex.wang.ui.group;

import com.selbedex.base.bases.BaseFragment_MembersInjector;
import com.selbedex.base.image.ImageManager;
import com.selbedex.wang.base.DaggerFragment_MembersInjector;
import com.selbedex.wang.ui.group.presenter.ModGroupDescriptionPresenter;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ModGroupDescriptionFragment_MembersInjector implements MembersInjector<ModGroupDescriptionFragment> {
    private final Provider<ImageManager> imageManagerProvider;

    private final Provider<ModGroupDescriptionPresenter> presenterProvider;

    private final Provider<CompositeDisposable> disposablesProvider;

    /**
     * The asserts run only when assertions are enabled. With them off, a null provider is stored
     * without complaint.
     */
    public ModGroupDescriptionFragment_MembersInjector(Provider<ImageManager> imageManagerProvider, Provider<ModGroupDescriptionPresenter> presenterProvider, Provider<CompositeDisposable> disposablesProvider) {
        assert imageManagerProvider != null;
        this.imageManagerProvider = imageManagerProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert disposablesProvider != null;
        this.disposablesProvider = disposablesProvider;
    }

    public static MembersInjector<ModGroupDescriptionFragment> create(Provider<ImageManager> imageManagerProvider, Provider<ModGroupDescriptionPresenter> presenterProvider, Provider<CompositeDisposable> disposablesProvider) {
        return new ModGroupDescriptionFragment_MembersInjector(imageManagerProvider, presenterProvider, disposablesProvider);
    }

    @Override
    public void injectMembers(ModGroupDescriptionFragment instance) {
        // A null fragment is rejected before any helper is called, so no field is left
        // half-injected.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base fragment fields are filled first, then the disposable container that belongs to the
        // Dagger fragment layer.
        BaseFragment_MembersInjector.injectImageManager(instance, imageManagerProvider);
        BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
        DaggerFragment_MembersInjector.injectDisposables(instance, disposablesProvider);
    }
}
