/*
 * Factory that builds the ImageManager by first asking its two providers for an Application and an
 * ImageLoader, then passing both to ImageModule.provideImageManager. A null result is turned into
 * a NullPointerException. The static proxy skips that check and takes ready objects instead of
 * providers.
 */
package com.selbedex.base.di.modules;

import android.app.Application;

import com.selbedex.base.image.ImageLoader;
import com.selbedex.base.image.ImageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImageModule_ProvideImageManagerFactory
        implements Factory<ImageManager> {
    private final ImageModule module;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    public ImageModule_ProvideImageManagerFactory(
            ImageModule module,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider) {
        // These asserts only act when assertions are enabled; otherwise a null argument is stored
        // and fails on the first get.
        assert module != null;
        this.module = module;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
        assert imageLoaderProvider != null;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    @Override
    public ImageManager get() {
        // Each get pulls values from the providers again, so whether instances repeat depends on
        // how those providers are scoped.
        return Preconditions.checkNotNull(
                module.provideImageManager(
                        applicationProvider.get(), imageLoaderProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ImageManager> create(
            ImageModule module,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider) {
        return new ImageModule_ProvideImageManagerFactory(
                module, applicationProvider, imageLoaderProvider);
    }

    public static ImageManager proxyProvideImageManager(
            ImageModule instance, Application application, ImageLoader imageLoader) {
        return instance.provideImageManager(application, imageLoader);
    }
}
