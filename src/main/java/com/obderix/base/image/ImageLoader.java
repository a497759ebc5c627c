package com.obderix.base.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.Target;

/**
 * Loads images into views with Glide, and turns an image URL of the app's image host into one of
 * the size shown.
 */
public class ImageLoader {

    /**
     * One shared instance; it holds no state, and each call builds its own request.
     */
    private static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    /**
     * Loads url into imageView at width x height (0 for any), with the placeholder and error
     * drawables (0 for none) and an optional transformation.
     */
    public void load(Context context, ImageView imageView, String url, int placeholder, int error,
                     int width, int height, BitmapTransformation transformation) {
        // With an Activity context the request follows that activity's lifecycle.
        DrawableRequestBuilder<String> request = Glide.with(context).load(url);
        // 0 means none, as Android resource ids are never 0.
        if (placeholder != 0) {
            request = request.placeholder(placeholder);
        }
        if (error != 0) {
            request = request.error(error);
        }
        // Both sides must be positive; otherwise Glide sizes the image to the view.
        if (width > 0 && height > 0) {
            request = request.override(width, height);
        }
        if (transformation != null) {
            request = request.bitmapTransform(transformation);
        }
        // Loading into the view replaces any earlier request on it.
        request.into(imageView);
    }

    public void loadImageView(Context context, ImageView imageView, String url) {
        load(context, imageView, url, 0, 0, 0, 0, null);
    }

    public void loadImage(Context context, ImageView imageView, String url) {
        load(context, imageView, url, 0, 0, 0, 0, null);
    }

    public void loadImage(Context context, Target<GlideDrawable> target, String url) {
        Glide.with(context).load(url).into(target);
    }

    /** Loads url as an animated GIF (the picture codes), from the server each time: each load is a new code. */
    public void loadGifImage(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).asGif().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(imageView);
    }

    /** Loads the width x height thumbnail of an image on the app's image host. */
    public void loadQiNiuImage(Context context, ImageView imageView, String url, int width, int height,
                               int placeholder, int error) {
        // The same width and height go into the URL and into override, so the thumbnail is decoded
        // at the size it was made.
        load(context, imageView, convertUrl(url, width, height), placeholder, error, width, height, null);
    }

    /**
     * Loads again from the server, skipping the caches (an image that was just replaced).
     */
    public void loadImageWithNew(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(imageView);
    }

    /**
     * Loads the image cropped to a circle (avatars).
     */
    public void loadCircle(final Context context, final ImageView imageView, String url) {
        // asBitmap so setResource gets a Bitmap for RoundedBitmapDrawable; centerCrop fills the
        // view before the circle is cut.
        Glide.with(context).load(url).asBitmap().centerCrop().into(new BitmapImageViewTarget(imageView) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable circle = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                // The circle's diameter is the shorter side of the bitmap.
                circle.setCircular(true);
                imageView.setImageDrawable(circle);
            }
        });
    }

    /**
     * The URL of a width x height thumbnail ({@code ?imageView2/1/w/<w>/h/<h>}); an empty URL or
     * one that already asks for a processing stays as it is.
     */
    public String convertUrl(String url, int width, int height) {
        // Any "?" counts as a processing already asked for, so a URL with another query parameter
        // also stays unchanged.
        if (url == null || url.isEmpty() || url.contains("?")) {
            return url;
        }
        // Example: "a.jpg" with 200 and 100 gives "a.jpg?imageView2/1/w/200/h/100".
        return url + "?imageView2/1/w/" + width + "/h/" + height;
    }
}
