package com.garletra.baselib.image;

import android.content.Context;
import android.support.v4.app.Fragment;

/**
 * Entry of image loading: load(host) starts a config, whose into(view) hands it to the strategy
 * (Glide unless another is set).
 */
public final class ImageLoader {

    /**
     * Shared by every load; setStrategy changes it for all later into() calls.
     */
    private static IImageLoaderStrategy sStrategy = new GlideImageLoaderStrategy();

    private ImageLoader() {
    }

    public static ImageLoaderConfig load(Context context) {
        return new ImageLoaderConfig(context, null);
    }

    /**
     * The fragment's context is read now, so call this while the fragment is attached.
     */
    public static ImageLoaderConfig load(Fragment fragment) {
        return new ImageLoaderConfig(fragment.getContext(), fragment);
    }

    public static void setStrategy(IImageLoaderStrategy strategy) {
        sStrategy = strategy;
    }

    static IImageLoaderStrategy getStrategy() {
        return sStrategy;
    }
}
