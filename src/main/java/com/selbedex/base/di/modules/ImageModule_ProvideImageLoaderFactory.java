/*
 * Factory that yields the ImageLoader from ImageModule.provideImageLoader and turns a null result
 * into a NullPointerException. create builds the factory, and the static proxy calls the module
 * directly without that check.
 */
package com.selbedex.base.di.modules;

import com.selbedex.base.image.ImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImageModule_ProvideImageLoaderFactory implements Factory<ImageLoader> {
    private final ImageModule module;

    public ImageModule_ProvideImageLoaderFactory(ImageModule module) {
        // The assert runs only when assertions are enabled for the JVM, so otherwise a null module
        // fails later, in get.
        assert module != null;
        this.module = module;
    }

    @Override
    public ImageLoader get() {
        return Preconditions.checkNotNull(
                module.provideImageLoader(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ImageLoader> create(ImageModule module) {
        return new ImageModule_ProvideImageLoaderFactory(module);
    }

    public static ImageLoader proxyProvideImageLoader(ImageModule instance) {
        return instance.provideImageLoader();
    }
}
