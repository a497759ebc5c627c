/*
 * Passes every loadImage call to a replaceable strategy. setImageLoadStrategy swaps it at any
 * time, and a null strategy makes loadImage throw NullPointerException.
 */
package com.selbedex.base.image;

import android.content.Context;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ImageLoader {
    private BaseImageLoaderStrategy strategy;

    @Inject
    public ImageLoader(BaseImageLoaderStrategy strategy) {
        setImageLoadStrategy(strategy);
    }

    public void setImageLoadStrategy(BaseImageLoaderStrategy strategy) {
        this.strategy = strategy;
    }

    public <T extends ImageConfig> void loadImage(Context cxt, T config) {
        strategy.loadImage(cxt, config);
    }
}
