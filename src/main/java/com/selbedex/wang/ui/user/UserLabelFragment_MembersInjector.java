/*
 * Fills the injected fields of UserLabelFragment from three providers: the image manager and the
 * presenter through the base fragment's injector helpers, and the disposables container through
 * DaggerFragment's helper.
 */
package com.selbedex.wang.ui.user;

import com.selbedex.base.bases.BaseFragment_MembersInjector;
import com.selbedex.base.image.ImageManager;
import com.selbedex.wang.base.DaggerFragment_MembersInjector;
import com.selbedex.wang.ui.user.presenter.UserLabelPresenter;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class UserLabelFragment_MembersInjector implements MembersInjector<UserLabelFragment> {
    /**
     * Providers are stored and read only inside injectMembers, once per injected fragment.
     */
    private final Provider<ImageManager> imageManagerProvider;

    private final Provider<UserLabelPresenter> presenterProvider;

    private final Provider<CompositeDisposable> disposablesProvider;

    public UserLabelFragment_MembersInjector(
            Provider<ImageManager> imageManagerProvider,
            Provider<UserLabelPresenter> presenterProvider,
            Provider<CompositeDisposable> disposablesProvider) {
        // Each assert checks only when Java assertions are enabled; otherwise a null provider is
        // stored and the failure shows up later, at injection.
        assert imageManagerProvider != null;
        this.imageManagerProvider = imageManagerProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert disposablesProvider != null;
        this.disposablesProvider = disposablesProvider;
    }

    /**
     * Static factory that passes the three providers unchanged to the constructor.
     */
    public static MembersInjector<UserLabelFragment> create(
            Provider<ImageManager> imageManagerProvider,
            Provider<UserLabelPresenter> presenterProvider,
            Provider<CompositeDisposable> disposablesProvider) {
        return new UserLabelFragment_MembersInjector(
                imageManagerProvider, presenterProvider, disposablesProvider);
    }

    @Override
    public void injectMembers(UserLabelFragment instance) {
        // Rejects a null fragment before any provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseFragment_MembersInjector.injectImageManager(instance, imageManagerProvider);
        // componentInject calls presenter.onAttach directly after inject, so the presenter field
        // must already be set by this step.
        BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
        DaggerFragment_MembersInjector.injectDisposables(instance, disposablesProvider);
    }
}
