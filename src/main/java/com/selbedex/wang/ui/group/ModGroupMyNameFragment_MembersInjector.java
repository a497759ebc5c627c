/*
 * Fills a ModGroupMyNameFragment's injected fields from an image manager provider, a
 * ModGroupMyNamePresenter provider and a composite disposable provider, all fixed at construction.
 * The static create factory is a plain wrapper over the constructor. injectMembers forwards each
 * provider to a static helper: the base fragment injector's for the image manager and presenter,
 * then the Dagger fragment injector's for the disposables.
 */
package com.selbedex.wang.ui.group;

import com.selbedex.base.bases.BaseFragment_MembersInjector;
import com.selbedex.base.image.ImageManager;
import com.selbedex.wang.base.DaggerFragment_MembersInjector;
import com.selbedex.wang.ui.group.presenter.ModGroupMyNamePresenter;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ModGroupMyNameFragment_MembersInjector implements MembersInjector<ModGroupMyNameFragment> {
    private final Provider<ImageManager> imageManagerProvider;

    private final Provider<ModGroupMyNamePresenter> presenterProvider;

    private final Provider<CompositeDisposable> disposablesProvider;

    /**
     * Null checks here are asserts, so they take effect only when assertions are turned on.
     */
    public ModGroupMyNameFragment_MembersInjector(Provider<ImageManager> imageManagerProvider, Provider<ModGroupMyNamePresenter> presenterProvider, Provider<CompositeDisposable> disposablesProvider) {
        assert imageManagerProvider != null;
        this.imageManagerProvider = imageManagerProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert disposablesProvider != null;
        this.disposablesProvider = disposablesProvider;
    }

    public static MembersInjector<ModGroupMyNameFragment> create(Provider<ImageManager> imageManagerProvider, Provider<ModGroupMyNamePresenter> presenterProvider, Provider<CompositeDisposable> disposablesProvider) {
        return new ModGroupMyNameFragment_MembersInjector(imageManagerProvider, presenterProvider, disposablesProvider);
    }

    @Override
    public void injectMembers(ModGroupMyNameFragment instance) {
        // A null target throws before any field is written.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The presenter must be set here before the fragment's componentInject calls onAttach on
        // it.
        BaseFragment_MembersInjector.injectImageManager(instance, imageManagerProvider);
        BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
        DaggerFragment_MembersInjector.injectDisposables(instance, disposablesProvider);
    }
}
