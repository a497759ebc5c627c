/*
 * Fills the injected fields of UserLabelSettingFragment from three providers: the image manager
 * and the presenter through the base fragment's injector helpers, and the disposables container
 * through DaggerFragment's helper.
 */
package com.selbedex.wang.ui.user;

import com.selbedex.base.bases.BaseFragment_MembersInjector;
import com.selbedex.base.image.ImageManager;
import com.selbedex.wang.base.DaggerFragment_MembersInjector;
import com.selbedex.wang.ui.user.presenter.UserLabelSettingPresenter;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class UserLabelSettingFragment_MembersInjector implements MembersInjector<UserLabelSettingFragment> {
    /**
     * Providers are kept for the injector's lifetime and read only when injectMembers runs.
     */
    private final Provider<ImageManager> imageManagerProvider;

    private final Provider<UserLabelSettingPresenter> presenterProvider;

    private final Provider<CompositeDisposable> disposablesProvider;

    public UserLabelSettingFragment_MembersInjector(
            Provider<ImageManager> imageManagerProvider,
            Provider<UserLabelSettingPresenter> presenterProvider,
            Provider<CompositeDisposable> disposablesProvider) {
        // These asserts check only when Java assertions are enabled; without them, a null provider
        // is accepted here and fails at injection instead.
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
    public static MembersInjector<UserLabelSettingFragment> create(
            Provider<ImageManager> imageManagerProvider,
            Provider<UserLabelSettingPresenter> presenterProvider,
            Provider<CompositeDisposable> disposablesProvider) {
        return new UserLabelSettingFragment_MembersInjector(
                imageManagerProvider, presenterProvider, disposablesProvider);
    }

    @Override
    public void injectMembers(UserLabelSettingFragment instance) {
        // A null fragment is rejected before any provider is read.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseFragment_MembersInjector.injectImageManager(instance, imageManagerProvider);
        // The presenter must be set before componentInject calls presenter.onAttach, which that
        // method does directly after inject.
        BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
        DaggerFragment_MembersInjector.injectDisposables(instance, disposablesProvider);
    }
}
