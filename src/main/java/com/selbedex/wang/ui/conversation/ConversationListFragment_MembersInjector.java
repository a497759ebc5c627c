/*
 * Fills ConversationListFragment's injected fields from three Dagger providers: the image manager
 * and presenter go through BaseFragment_MembersInjector, and the disposables go through
 * DaggerFragment_MembersInjector.
 */
package com.selbedex.wang.ui.conversation;

import com.selbedex.base.bases.BaseFragment_MembersInjector;
import com.selbedex.base.image.ImageManager;
import com.selbedex.wang.base.DaggerFragment_MembersInjector;
import com.selbedex.wang.ui.conversation.presenter.ConversationListPresenter;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ConversationListFragment_MembersInjector implements MembersInjector<ConversationListFragment> {
    private final Provider<ImageManager> imageManagerProvider;

    private final Provider<ConversationListPresenter> presenterProvider;

    private final Provider<CompositeDisposable> disposablesProvider;

    public ConversationListFragment_MembersInjector(
            Provider<ImageManager> imageManagerProvider,
            Provider<ConversationListPresenter> presenterProvider,
            Provider<CompositeDisposable> disposablesProvider) {
        // These null checks run only when Java assertions are enabled; otherwise a null provider
        // is stored as given.
        assert imageManagerProvider != null;
        this.imageManagerProvider = imageManagerProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert disposablesProvider != null;
        this.disposablesProvider = disposablesProvider;
    }

    public static MembersInjector<ConversationListFragment> create(
            Provider<ImageManager> imageManagerProvider,
            Provider<ConversationListPresenter> presenterProvider,
            Provider<CompositeDisposable> disposablesProvider) {
        return new ConversationListFragment_MembersInjector(
                imageManagerProvider, presenterProvider, disposablesProvider);
    }

    /**
     * A null instance throws NullPointerException before any provider is queried, and the fields
     * are set in this order: image manager, presenter, disposables.
     */
    @Override
    public void injectMembers(ConversationListFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseFragment_MembersInjector.injectImageManager(instance, imageManagerProvider);
        BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
        DaggerFragment_MembersInjector.injectDisposables(instance, disposablesProvider);
    }
}
