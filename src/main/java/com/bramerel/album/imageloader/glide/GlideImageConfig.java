/*
 * Holds the parameters for one Glide image load, and instances come only from the nested Builder
 * because the constructor is private and copies each Builder field once. Callers chain Builder
 * setters, call build(), and pass the result to a loader that reads the getters. The url, view,
 * placeholder and error fields live in the ImageConfig superclass. Builder defaults are a
 * source-only cache strategy, zero width and height, and zero drawable ids, which the Glide loader
 * treats as not set.
 */
package com.bramerel.album.imageloader.glide;

import android.support.annotation.DrawableRes;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SimpleTarget;
import com.selbedex.base.image.ImageConfig;

/**
 * 类{@link GlideImageConfig}是{@link ImageConfig}的实现类
 * 保存Glide加载图片所用的参数
 */

public class GlideImageConfig extends ImageConfig {
    /**
     * Integer codes for the disk cache strategy. The Glide loader maps each of these four to the
     * matching DiskCacheStrategy, and any other value leaves Glide's own default in place.
     */
    public static final int CACHE_STRATEGY_ALL = 0;
    public static final int CACHE_STRATEGY_NONE = 1;
    public static final int CACHE_STRATEGY_SOURCE = 2;
    public static final int CACHE_STRATEGY_RESULT = 3;
    private int cacheStrategy;
    private BitmapTransformation transformation;
    private int imageWidth;
    private int imageHeight;
    private RequestListener<String, GlideDrawable> requestListener;
    private SimpleTarget<GlideDrawable> target;

    /**
     * Private so that instances can be made only through builder() and Builder.build().
     */
    private GlideImageConfig(Builder builder) {
        this.imageUrl = builder.url;
        this.imageView = builder.imageView;
        this.placeholder = builder.placeholder;
        this.errorPic = builder.errorPic;
        this.cacheStrategy = builder.cacheStrategy;
        this.transformation = builder.transformation;
        this.imageWidth = builder.imageWidth;
        this.imageHeight = builder.imageHeight;
        this.requestListener = builder.requestListener;
        this.target = builder.target;
    }

    public int getCacheStrategy() {
        return cacheStrategy;
    }

    public BitmapTransformation getTransformation() {
        return transformation;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public RequestListener<String, GlideDrawable> getRequestListener() {
        return requestListener;
    }

    public SimpleTarget<GlideDrawable> getTarget() {
        return target;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String url;
        private ImageView imageView;
        private int errorPic;
        private int placeholder;
        /**
         * Without a call to cacheStrategy(), loads cache only the original source data.
         */
        private int cacheStrategy = CACHE_STRATEGY_SOURCE;
        private BitmapTransformation transformation;
        /**
         * Zero means no explicit size. The loader calls override() only when the width is
         * non-zero, so a height set together with a zero width is ignored.
         */
        private int imageWidth = 0;
        private int imageHeight = 0;
        private RequestListener<String, GlideDrawable> requestListener;
        private SimpleTarget<GlideDrawable> target;

        private Builder() {
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder imageView(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        public Builder placeholder(@DrawableRes int placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public Builder errorPic(@DrawableRes int errorPic) {
            this.errorPic = errorPic;
            return this;
        }

        public Builder cacheStrategy(int cacheStrategy) {
            this.cacheStrategy = cacheStrategy;
            return this;
        }

        public Builder transformation(BitmapTransformation transformation) {
            this.transformation = transformation;
            return this;
        }

        public Builder imageSize(int w, int h) {
            this.imageWidth = w;
            this.imageHeight = h;
            return this;
        }

        public Builder listener(RequestListener<String, GlideDrawable> requestListener) {
            this.requestListener = requestListener;
            return this;
        }

        public Builder simpleTarget(SimpleTarget<GlideDrawable> target) {
            this.target = target;
            return this;
        }

        public GlideImageConfig build() {
            // A config may name an ImageView or a SimpleTarget, but not both, and setting both
            // throws here. Setting neither passes, and the loader then never calls into(), so
            // nothing is loaded.
            if (imageView != null && target != null) {
                throw new IllegalStateException("imageView is required");
            }
            return new GlideImageConfig(this);
        }
    }

}
