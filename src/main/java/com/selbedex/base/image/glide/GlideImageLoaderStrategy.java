/*
 * Turns a GlideImageConfig into a Glide request and starts it. Each loadImage call picks a
 * RequestManager for the context and builds a cross-fading request for the config's URL. It
 * applies the cache strategy, transformation, placeholder, error image, size and listener only
 * where the config sets them. It then loads into the image view or, if there is none, into the
 * custom target.
 */
package com.selbedex.base.image.glide;

import android.app.Activity;
import android.content.Context;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.selbedex.base.image.BaseImageLoaderStrategy;
import com.selbedex.utils.EmptyUtils;

/**
 * description：glide图片加载器
 */

public class GlideImageLoaderStrategy implements BaseImageLoaderStrategy<GlideImageConfig> {
    /**
     * Replaced on every loadImage call, so getManager returns the manager from the most recent
     * load.
     */
    RequestManager manager;

    public RequestManager getManager() {
        return manager;
    }

    @Override
    public void loadImage(Context cxt, GlideImageConfig config) {
        // An Activity context ties the request to that activity's lifecycle in Glide. Any other
        // context goes through Glide.with(Context).
        if (cxt instanceof Activity) {
            manager = Glide.with((Activity) cxt);
        } else {
            manager = Glide.with(cxt);
        }
        DrawableRequestBuilder<String> requestBuilder = manager
                .load(config.getImageUrl())
                .crossFade();

        //加载策略
        switch (config.getCacheStrategy()) {
            case GlideImageConfig.CACHE_STRATEGY_ALL:
                requestBuilder.diskCacheStrategy(DiskCacheStrategy.ALL);
                break;
            case GlideImageConfig.CACHE_STRATEGY_NONE:
                requestBuilder.diskCacheStrategy(DiskCacheStrategy.NONE);
                break;
            case GlideImageConfig.CACHE_STRATEGY_SOURCE:
                requestBuilder.diskCacheStrategy(DiskCacheStrategy.SOURCE);
                break;
            case GlideImageConfig.CACHE_STRATEGY_RESULT:
                requestBuilder.diskCacheStrategy(DiskCacheStrategy.RESULT);
                break;
            // Unknown codes fall through here and keep whatever disk strategy the request already
            // has.
            default:
        }

        //图片转换
        if (EmptyUtils.isNotEmpty(config.getTransformation())) {
            requestBuilder.transform(config.getTransformation());
        }

        //占位图
        if (config.getPlaceholder() != 0) {
            requestBuilder.placeholder(config.getPlaceholder());
        }

        //加载失败
        if (config.getErrorPic() != 0) {
            requestBuilder.error(config.getErrorPic());
        }

        //图片大小
        if (config.getImageWidth() != 0) {
            requestBuilder.override(config.getImageWidth(), config.getImageHeight());
        }

        if (EmptyUtils.isNotEmpty(config.getRequestListener())) {
            requestBuilder.listener(config.getRequestListener());
        }

        //使用imageView展示
        if (EmptyUtils.isNotEmpty(config.getImageView())) {
            requestBuilder.into(config.getImageView());
        } else if (EmptyUtils.isNotEmpty(config.getTarget())) {
            requestBuilder.into(config.getTarget());
        }
    }
}
