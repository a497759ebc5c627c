/*
 * Dagger member injector for MainActivity: it holds an ImageManager provider, and injectMembers
 * hands that provider to the base activity's injector, which sets the image manager field.
 */
package com.selbedex.wang.ui;

import com.selbedex.base.bases.BaseActivity_MembersInjector;
import com.selbedex.base.image.ImageManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
    private final Provider<ImageManager> imageManagerProvider;

    public MainActivity_MembersInjector(Provider<ImageManager> imageManagerProvider) {
        assert imageManagerProvider != null;
        this.imageManagerProvider = imageManagerProvider;
    }

    public static MembersInjector<MainActivity> create(Provider<ImageManager> imageManagerProvider) {
        return new MainActivity_MembersInjector(imageManagerProvider);
    }

    @Override
    public void injectMembers(MainActivity instance) {
        // Injecting into null fails at once with an explicit message, before the base injector is
        // reached.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectImageManager(instance, imageManagerProvider);
    }
}
