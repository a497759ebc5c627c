/*
 * Dagger module that wraps a caller-chosen loading strategy in an ImageLoader and builds an
 * ImageManager from it plus an Application, which BaseModule in this document can supply.
 */
package com.selbedex.base.di.modules;

import android.app.Application;

import com.selbedex.base.image.BaseImageLoaderStrategy;
import com.selbedex.base.image.ImageLoader;
import com.selbedex.base.image.ImageManager;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class ImageModule {
    BaseImageLoaderStrategy loaderStrategy;

    public ImageModule(BaseImageLoaderStrategy loaderStrategy) {
        this.loaderStrategy = loaderStrategy;
    }

    @Provides
    @Singleton
    ImageManager provideImageManager(Application application, ImageLoader imageLoader) {
        return new ImageManager(application, imageLoader);
    }

    @Provides
    @Singleton
    ImageLoader provideImageLoader() {
        // Each ImageLoader made here uses the strategy given to the module's constructor.
        return new ImageLoader(loaderStrategy);
    }
}
