/*
 * Holds the options for one Glide image request: the URL, view, placeholder and error drawable
 * kept in the ImageConfig base, plus disk cache strategy, bitmap transformation, resize
 * dimensions, a request listener and a custom target. Values are gathered on the nested Builder
 * and copied into the config in one step by build(). GlideImageLoaderStrategy then reads them back
 * through the getters when it assembles and starts the request.
 */
package com.selbedex.base.image.glide;

import android.support.annotation.DrawableRes;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SimpleTarget;
import com.selbedex.base.image.ImageConfig;
import com.selbedex.utils.EmptyUtils;

/**
 * description：glide图片配置
 */

public class GlideImageConfig extends ImageConfig {
    /**
     * Codes stored in cacheStrategy. The loader maps 0 to 3 onto Glide's ALL, NONE, SOURCE and
     * RESULT disk strategies, and any other value leaves the request's disk strategy untouched.
     */
    public static final int CACHE_STRATEGY_ALL = 0;
    public static final int CACHE_STRATEGY_NONE = 1;
    public static final int CACHE_STRATEGY_SOURCE = 2;
    public static final int CACHE_STRATEGY_RESULT = 3;
    private int cacheStrategy; //缓存
    private BitmapTransformation transformation; //图片转换策略
    /**
     * Zero means no resize. The loader calls override only when the width is non-zero, and passes
     * the height along as it is.
     */
    private int imageWidth; //图片宽度
    private int imageHeight; //图片高度
    private RequestListener<String, GlideDrawable> requestListener; //请求状态监听
    private SimpleTarget<GlideDrawable> target; //回调接口


    /**
     * Reachable only through Builder.build(), so every instance has passed the view-or-target
     * check there.
     */
    private GlideImageConfig(Builder builder) {
        imageUrl = builder.url;
        imageView = builder.imageView;
        placeholder = builder.placeholder;
        errorPic = builder.errorPic;
        cacheStrategy = builder.cacheStrategy;
        transformation = builder.transformation;
        imageWidth = builder.imageWidth;
        imageHeight = builder.imageHeight;
        requestListener = builder.requestListener;
        target = builder.target;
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
        private int cacheStrategy = GlideImageConfig.CACHE_STRATEGY_SOURCE; //默认写入磁盘缓存源资源
        private BitmapTransformation transformation; //图片转换策略
        private int imageWidth = 0; //图片宽度默认不设置图片大小
        private int imageHeight = 0; //图片高度
        private RequestListener<String, GlideDrawable> requestListener; //请求状态监听
        private SimpleTarget<GlideDrawable> target; //回调接口


        private Builder() {
        }

        public Builder url(String val) {
            url = val;
            return this;
        }

        public Builder imageView(ImageView val) {
            imageView = val;
            return this;
        }

        public Builder placeholder(@DrawableRes int val) {
            placeholder = val;
            return this;
        }

        public Builder errorPic(@DrawableRes int val) {
            errorPic = val;
            return this;
        }

        public Builder cacheStrategy(int val) {
            cacheStrategy = val;
            return this;
        }

        public Builder transformation(BitmapTransformation val) {
            transformation = val;
            return this;
        }

        /**
         * The first argument is the width. With a width of 0 the loader ignores the pair, so
         * imageSize(0, 200) has no effect.
         */
        public Builder imageSize(int size, int height) {
            imageWidth = size;
            imageHeight = height;
            return this;
        }

        //请求监听
        public Builder listener(RequestListener<String, GlideDrawable> listener) {
            this.requestListener = listener;
            return this;
        }

        /**
         * Used only when no image view is set, because the loader prefers the image view when both
         * are given.
         */
        public Builder simpleTarget(SimpleTarget<GlideDrawable> val) {
            target = val;
            return this;
        }


        /**
         * Requires an image view or a target. If EmptyUtils reports both empty it throws
         * IllegalStateException, rather than returning a config that has nothing to load into.
         */
        public GlideImageConfig build() {
            if (EmptyUtils.isEmpty(imageView) && EmptyUtils.isEmpty(target)) {
                throw new IllegalStateException("imageView is required");
            }
            return new GlideImageConfig(this);
        }
    }

}
