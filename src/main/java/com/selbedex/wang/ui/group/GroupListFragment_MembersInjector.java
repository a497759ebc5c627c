/*
 * Fills a GroupListFragment's injected fields from three Dagger providers. The image manager and
 * presenter go through the base fragment's injector, then the disposable container through the
 * DaggerFragment injector. create and the constructor only store the providers, and each
 * injectMembers call asks them again, so whether instances are shared depends on their scopes.
 */
package com.selbedex.wang.ui.group;

import com.selbedex.base.bases.BaseFragment_MembersInjector;
import com.selbedex.base.image.ImageManager;
import com.selbedex.wang.base.DaggerFragment_MembersInjector;
import com.selbedex.wang.ui.group.presenter.GroupListPresenter;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class GroupListFragment_MembersInjector implements MembersInjector<GroupListFragment> {
    private final Provider<ImageManager> imageManagerProvider;

    private final Provider<GroupListPresenter> presenterProvider;

    private final Provider<CompositeDisposable> disposablesProvider;

    /**
     * These asserts run only when assertions are enabled, so normally a null provider shows up
     * only when injection happens.
     */
    public GroupListFragment_MembersInjector(Provider<ImageManager> imageManagerProvider, Provider<GroupListPresenter> presenterProvider, Provider<CompositeDisposable> disposablesProvider) {
        assert imageManagerProvider != null;
        this.imageManagerProvider = imageManagerProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert disposablesProvider != null;
        this.disposablesProvider = disposablesProvider;
    }

    public static MembersInjector<GroupListFragment> create(Provider<ImageManager> imageManagerProvider, Provider<GroupListPresenter> presenterProvider, Provider<CompositeDisposable> disposablesProvider) {
        return new GroupListFragment_MembersInjector(imageManagerProvider, presenterProvider, disposablesProvider);
    }

    @Override
    public void injectMembers(GroupListFragment instance) {
        // Fails fast on a null fragment before any provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseFragment_MembersInjector.injectImageManager(instance, imageManagerProvider);
        BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
        DaggerFragment_MembersInjector.injectDisposables(instance, disposablesProvider);
    }
}
