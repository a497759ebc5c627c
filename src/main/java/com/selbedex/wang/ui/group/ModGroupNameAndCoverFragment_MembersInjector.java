/*
 * Populates a ModGroupNameAndCoverFragment's injected fields from three providers fixed when the
 * injector is built. The image manager and ModGroupNameAndCoverPresenter providers are handed to
 * the base fragment injector's static helpers, and the composite disposable provider to the Dagger
 * fragment injector's helper. The static create factory simply calls the constructor. Nothing is
 * resolved in this class; each provider is passed along as is.
 */
package com.selbedex.wang.ui.group;

import com.selbedex.base.bases.BaseFragment_MembersInjector;
import com.selbedex.base.image.ImageManager;
import com.selbedex.wang.base.DaggerFragment_MembersInjector;
import com.selbedex.wang.ui.group.presenter.ModGroupNameAndCoverPresenter;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ModGroupNameAndCoverFragment_MembersInjector implements MembersInjector<ModGroupNameAndCoverFragment> {
    private final Provider<ImageManager> imageManagerProvider;

    private final Provider<ModGroupNameAndCoverPresenter> presenterProvider;

    private final Provider<CompositeDisposable> disposablesProvider;

    /**
     * The non-null checks are asserts, so they apply only when assertions are enabled at run time.
     */
    public ModGroupNameAndCoverFragment_MembersInjector(Provider<ImageManager> imageManagerProvider, Provider<ModGroupNameAndCoverPresenter> presenterProvider, Provider<CompositeDisposable> disposablesProvider) {
        assert imageManagerProvider != null;
        this.imageManagerProvider = imageManagerProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert disposablesProvider != null;
        this.disposablesProvider = disposablesProvider;
    }

    public static MembersInjector<ModGroupNameAndCoverFragment> create(Provider<ImageManager> imageManagerProvider, Provider<ModGroupNameAndCoverPresenter> presenterProvider, Provider<CompositeDisposable> disposablesProvider) {
        return new ModGroupNameAndCoverFragment_MembersInjector(imageManagerProvider, presenterProvider, disposablesProvider);
    }

    @Override
    public void injectMembers(ModGroupNameAndCoverFragment instance) {
        // Fails fast on a null fragment so no helper runs against it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-level fields come first, followed by the disposable container that belongs to the
        // Dagger fragment layer.
        BaseFragment_MembersInjector.injectImageManager(instance, imageManagerProvider);
        BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
        DaggerFragment_MembersInjector.injectDisposables(instance, disposablesProvider);
    }
}
