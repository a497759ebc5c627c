/*
 * Runs one Glide load described by a GlideImageConfig. loadImage picks a RequestManager from the
 * context and starts a cross-fading request for the image URL. It applies each optional setting
 * the config carries, then sends the result into the config's ImageView or, failing that, its
 * SimpleTarget.
 */
package com.bramerel.album.imageloader.glide;

import android.app.Activity;
import android.content.Context;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.selbedex.base.image.BaseImageLoaderStrategy;

public class GlideImageLoaderStrategy implements BaseImageLoaderStrategy<GlideImageConfig> {
    /**
     * Replaced on every loadImage call, so getManager returns the manager of the most recent load,
     * and null before the first one.
     */
    RequestManager mManager;

    public RequestManager getManager() {
        return mManager;
    }

    @Override
    public void loadImage(Context ctx, GlideImageConfig config) {
        // The cast selects Glide's Activity overload, which ties the request to that activity's
        // lifecycle. Other contexts use the general overload.
        if (ctx instanceof Activity) {
            mManager = Glide.with(((Activity) ctx));
        } else {
            mManager = Glide.with(ctx);
        }
        DrawableRequestBuilder<String> drawableRequestBuilder = mManager
                .load(config.getImageUrl()).crossFade();
        switch (config.getCacheStrategy()) {
            case GlideImageConfig.CACHE_STRATEGY_ALL:
                drawableRequestBuilder.diskCacheStrategy(DiskCacheStrategy.ALL);
                break;
            case GlideImageConfig.CACHE_STRATEGY_NONE:
                drawableRequestBuilder.diskCacheStrategy(DiskCacheStrategy.NONE);
                break;
            case GlideImageConfig.CACHE_STRATEGY_SOURCE:
                drawableRequestBuilder.diskCacheStrategy(DiskCacheStrategy.SOURCE);
                break;
            case GlideImageConfig.CACHE_STRATEGY_RESULT:
                drawableRequestBuilder.diskCacheStrategy(DiskCacheStrategy.RESULT);
                break;
            default:
                break;
        }
        if (config.getTransformation() != null) {
            drawableRequestBuilder.transform(config.getTransformation());
        }
        // A zero resource id means no placeholder was set, so Glide's default is kept. The error
        // drawable below follows the same rule.
        if (config.getPlaceholder() != 0) {
            drawableRequestBuilder.placeholder(config.getPlaceholder());
        }
        if (config.getErrorPic() != 0) {
            drawableRequestBuilder.error(config.getErrorPic());
        }
        if (config.getImageWidth() != 0) {
            drawableRequestBuilder.override(config.getImageWidth(), config.getImageHeight());
        }
        if (config.getRequestListener() != null) {
            drawableRequestBuilder.listener(config.getRequestListener());
        }
        // The ImageView wins when present. With neither a view nor a target set, into() is never
        // called and the request does not run.
        if (config.getImageView() != null) {
            drawableRequestBuilder.into(config.getImageView());
        } else if (config.getTarget() != null) {
            drawableRequestBuilder.into(config.getTarget());
        }
    }
}
