package com.bramerel.album.imageloader;

import android.content.Context;
import android.widget.ImageView;

import com.bramerel.album.imageloader.glide.GlideImageConfig;
import com.bramerel.album.imageloader.glide.GlideImageLoaderStrategy;

/**
 * Loads the album's pictures through its Glide strategy; local paths are read as files.
 */
public class ImageManager {

    private final Context context;
    private final GlideImageLoaderStrategy strategy = new GlideImageLoaderStrategy();

    public ImageManager(Context context) {
        this.context = context;
    }

    /** A local path or a URL; size: the width and height in pixels to load at (0 keeps the view's size). */
    public void loadImage(ImageView imageView, String path, int size) {
        String url = path.contains("://") ? path : "file://" + path;
        // The same size is used for width and height, so loads are square.
        strategy.loadImage(context, GlideImageConfig.builder().url(url).imageView(imageView).imageSize(size, size).build());
    }
}
