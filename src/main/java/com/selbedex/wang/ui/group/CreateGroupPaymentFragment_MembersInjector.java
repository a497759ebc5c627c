/*
 * Fills the injected fields of a CreateGroupPaymentFragment from three providers. The static
 * create factory wraps the providers, and the constructor checks them with assert, which only acts
 * when assertions are enabled. injectMembers delegates to the base-class injectors: BaseFragment's
 * injector sets the image manager and presenter, and DaggerFragment's injector sets the
 * disposables.
 */
package com.selbedex.wang.ui.group;

import com.selbedex.base.bases.BaseFragment_MembersInjector;
import com.selbedex.base.image.ImageManager;
import com.selbedex.wang.base.DaggerFragment_MembersInjector;
import com.selbedex.wang.ui.group.presenter.CreateGroupPaymentPresenter;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class CreateGroupPaymentFragment_MembersInjector
        implements MembersInjector<CreateGroupPaymentFragment> {
    private final Provider<ImageManager> imageManagerProvider;

    private final Provider<CreateGroupPaymentPresenter> presenterProvider;

    private final Provider<CompositeDisposable> disposablesProvider;

    public CreateGroupPaymentFragment_MembersInjector(
            Provider<ImageManager> imageManagerProvider,
            Provider<CreateGroupPaymentPresenter> presenterProvider,
            Provider<CompositeDisposable> disposablesProvider) {
        assert imageManagerProvider != null;
        this.imageManagerProvider = imageManagerProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert disposablesProvider != null;
        this.disposablesProvider = disposablesProvider;
    }

    public static MembersInjector<CreateGroupPaymentFragment> create(
            Provider<ImageManager> imageManagerProvider,
            Provider<CreateGroupPaymentPresenter> presenterProvider,
            Provider<CompositeDisposable> disposablesProvider) {
        return new CreateGroupPaymentFragment_MembersInjector(
                imageManagerProvider, presenterProvider, disposablesProvider);
    }

    @Override
    public void injectMembers(CreateGroupPaymentFragment instance) {
        // A null instance throws NullPointerException before any field is set.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are set along the class chain: first the two BaseFragment fields, then the
        // DaggerFragment field.
        BaseFragment_MembersInjector.injectImageManager(instance, imageManagerProvider);
        BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
        DaggerFragment_MembersInjector.injectDisposables(instance, disposablesProvider);
    }

}
