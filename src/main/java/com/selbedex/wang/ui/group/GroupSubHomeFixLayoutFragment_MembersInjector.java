/*
 * Dagger injector for the fragment: it keeps three providers and, on injectMembers, takes a value
 * from each and stores it in the matching field. Storing is done through the static helpers of the
 * base class injectors. The fragment's componentInject relies on this having filled presenter
 * before it calls onAttach.
 */
package com.selbedex.wang.ui.group;

import com.selbedex.base.bases.BaseFragment_MembersInjector;
import com.selbedex.base.image.ImageManager;
import com.selbedex.wang.base.DaggerFragment_MembersInjector;
import com.selbedex.wang.ui.group.presenter.GroupSubHomeFixLayoutPresenter;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class GroupSubHomeFixLayoutFragment_MembersInjector
        implements MembersInjector<GroupSubHomeFixLayoutFragment> {
    private final Provider<ImageManager> imageManagerProvider;

    private final Provider<GroupSubHomeFixLayoutPresenter> presenterProvider;

    private final Provider<CompositeDisposable> disposablesProvider;

    public GroupSubHomeFixLayoutFragment_MembersInjector(
            Provider<ImageManager> imageManagerProvider,
            Provider<GroupSubHomeFixLayoutPresenter> presenterProvider,
            Provider<CompositeDisposable> disposablesProvider) {
        // These checks run only when Java assertions are enabled; otherwise a null provider is
        // stored and fails later, when it is first used.
        assert imageManagerProvider != null;
        this.imageManagerProvider = imageManagerProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert disposablesProvider != null;
        this.disposablesProvider = disposablesProvider;
    }

    /**
     * Static factory taking the same arguments as the constructor.
     */
    public static MembersInjector<GroupSubHomeFixLayoutFragment> create(
            Provider<ImageManager> imageManagerProvider,
            Provider<GroupSubHomeFixLayoutPresenter> presenterProvider,
            Provider<CompositeDisposable> disposablesProvider) {
        return new GroupSubHomeFixLayoutFragment_MembersInjector(
                imageManagerProvider, presenterProvider, disposablesProvider);
    }

    @Override
    public void injectMembers(GroupSubHomeFixLayoutFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Image manager and presenter are set through BaseFragment_MembersInjector, and
        // disposables through DaggerFragment_MembersInjector, each helper handling the fields of
        // its own base class.
        BaseFragment_MembersInjector.injectImageManager(instance, imageManagerProvider);
        BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
        DaggerFragment_MembersInjector.injectDisposables(instance, disposablesProvider);
    }
}
