/*
 * Injects three members into GroupHomeFixLayoutFragment from providers given at construction: the
 * image manager and the presenter go through BaseFragment_MembersInjector, and the disposables go
 * through DaggerFragment_MembersInjector.
 */
package com.selbedex.wang.ui.group;

import com.selbedex.base.bases.BaseFragment_MembersInjector;
import com.selbedex.base.image.ImageManager;
import com.selbedex.wang.base.DaggerFragment_MembersInjector;
import com.selbedex.wang.ui.group.presenter.GroupHomeFixLayoutPresenter;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class GroupHomeFixLayoutFragment_MembersInjector implements MembersInjector<GroupHomeFixLayoutFragment> {
    private final Provider<ImageManager> imageManagerProvider;
    private final Provider<io.reactivex.disposables.CompositeDisposable> disposablesProvider;
    private final Provider<GroupHomeFixLayoutPresenter> presenterProvider;


    /**
     * The parameter order is image manager, presenter, disposables, which differs from the field
     * order; create passes them in that same order. The asserts run only when Java assertions are
     * enabled.
     */
    public GroupHomeFixLayoutFragment_MembersInjector(Provider<ImageManager> imageManagerProvider,
                                                      Provider<GroupHomeFixLayoutPresenter> presenterProvider,
                                                      Provider<CompositeDisposable> disposablesProvider){
        assert imageManagerProvider != null;
        this.imageManagerProvider = imageManagerProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert disposablesProvider != null;
        this.disposablesProvider = disposablesProvider;
    }
    public static MembersInjector<GroupHomeFixLayoutFragment> create(Provider<ImageManager> imageManagerProvider,
                                                                    Provider<GroupHomeFixLayoutPresenter> presenterProvider,
                                                                    Provider<CompositeDisposable> disposablesProvider){
        return new GroupHomeFixLayoutFragment_MembersInjector(imageManagerProvider, presenterProvider, disposablesProvider);
    }

    @Override
    public void injectMembers(GroupHomeFixLayoutFragment instance){
        // A null instance fails at once with a NullPointerException, before any field is set.
        if (instance == null){
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The image manager and presenter are injected first, then the disposable container that
        // the fragment's event subscriptions are added to.
        BaseFragment_MembersInjector.injectImageManager(instance, imageManagerProvider);
        BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
        DaggerFragment_MembersInjector.injectDisposables(instance, disposablesProvider);
    }
}
