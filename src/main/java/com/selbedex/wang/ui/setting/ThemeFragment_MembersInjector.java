/*
 * Fills the injected fields of a ThemeFragment from three providers, each asked for a value on
 * every injectMembers call. The image manager and presenter are set through BaseFragment's static
 * helpers, and the disposable container through DaggerFragment's helper. The constructor's null
 * checks use assert, so Java only runs them when assertions are enabled. create simply calls the
 * constructor.
 */
package com.selbedex.wang.ui.setting;

import com.selbedex.base.bases.BaseFragment_MembersInjector;
import com.selbedex.base.image.ImageManager;
import com.selbedex.wang.base.DaggerFragment_MembersInjector;
import com.selbedex.wang.ui.setting.presenter.ThemePresenter;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ThemeFragment_MembersInjector implements MembersInjector<ThemeFragment> {
    /**
     * The providers are kept rather than their values, so each injection may receive a different
     * instance, depending on how each provider is scoped.
     */
    private final Provider<ImageManager> imageManagerProvider;

    private final Provider<ThemePresenter> presenterProvider;

    private final Provider<CompositeDisposable> disposablesProvider;

    public ThemeFragment_MembersInjector(
            Provider<ImageManager> imageManagerProvider,
            Provider<ThemePresenter> presenterProvider,
            Provider<CompositeDisposable> disposablesProvider) {
        assert imageManagerProvider != null;
        this.imageManagerProvider = imageManagerProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert disposablesProvider != null;
        this.disposablesProvider = disposablesProvider;
    }

    public static MembersInjector<ThemeFragment> create(
            Provider<ImageManager> imageManagerProvider,
            Provider<ThemePresenter> presenterProvider,
            Provider<CompositeDisposable> disposablesProvider) {
        return new ThemeFragment_MembersInjector(
                imageManagerProvider, presenterProvider, disposablesProvider);
    }

    @Override
    public void injectMembers(ThemeFragment instance) {
        // A null target is rejected before any field is touched, so a failed call leaves nothing
        // half-injected.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base class's fields are set first, then DaggerFragment's disposables. The presenter
        // must be in place before componentInject calls presenter.onAttach.
        BaseFragment_MembersInjector.injectImageManager(instance, imageManagerProvider);
        BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
        DaggerFragment_MembersInjector.injectDisposables(instance, disposablesProvider);
    }
}
