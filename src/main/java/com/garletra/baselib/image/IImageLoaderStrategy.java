/*
 * Image loader backend: loads per config and clears memory or disk caches.
 */
package com.garletra.baselib.image;

public interface IImageLoaderStrategy {

    void loadImage(ImageLoaderConfig config);

    void clearMemoryCache();

    void clearDiskCache();
}
