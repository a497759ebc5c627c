/*
 * Fluent builder for one image load: each setter stores one option and returns the same object.
 * into is the terminal call; it stores the target view and passes the config to whatever strategy
 * ImageLoader holds at that moment. Options left unset stay 0 or false, which the strategy reads
 * as not wanted. Setters called after into do not change the load already started.
 */
package com.garletra.baselib.image;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.v4.app.Fragment;
import android.widget.ImageView;

/**
 * One image load: where from (url), how (placeholder, scale, circle, corners, border) and, with
 * into(view), where to.
 */
public class ImageLoaderConfig {

    private final Context context;
    private final Fragment fragment;
    private String url;
    private int placeholder;
    private boolean circle;
    private boolean centerCrop;
    private boolean centerInside;
    private int cornerWidth;
    private int borderWidth;
    private int borderColor;
    private ImageView imageView;

    /**
     * Package-private; instances come from ImageLoader.load, which passes a null fragment when
     * given only a context.
     */
    ImageLoaderConfig(Context context, Fragment fragment) {
        this.context = context;
        this.fragment = fragment;
    }

    public ImageLoaderConfig url(String url) {
        this.url = url;
        return this;
    }

    public ImageLoaderConfig placeholder(@DrawableRes int placeholder) {
        this.placeholder = placeholder;
        return this;
    }

    public ImageLoaderConfig circle() {
        this.circle = true;
        return this;
    }

    public ImageLoaderConfig centerCrop() {
        this.centerCrop = true;
        return this;
    }

    public ImageLoaderConfig centerInside() {
        this.centerInside = true;
        return this;
    }

    /**
     * Used as the corner radius in pixels, and ignored when circle() is set.
     */
    public ImageLoaderConfig cornerWidth(int cornerWidth) {
        this.cornerWidth = cornerWidth;
        return this;
    }

    public ImageLoaderConfig borderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
        return this;
    }

    public ImageLoaderConfig borderColor(int borderColor) {
        this.borderColor = borderColor;
        return this;
    }

    /**
     * The strategy is looked up here and not when the config was made, so a setStrategy call made
     * in between takes effect.
     */
    public void into(ImageView imageView) {
        this.imageView = imageView;
        ImageLoader.getStrategy().loadImage(this);
    }

    public Context getContext() {
        return context;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public String getUrl() {
        return url;
    }

    public int getPlaceholder() {
        return placeholder;
    }

    public boolean isCircle() {
        return circle;
    }

    public boolean isCenterCrop() {
        return centerCrop;
    }

    public boolean isCenterInside() {
        return centerInside;
    }

    public int getCornerWidth() {
        return cornerWidth;
    }

    public int getBorderWidth() {
        return borderWidth;
    }

    public int getBorderColor() {
        return borderColor;
    }

    public ImageView getImageView() {
        return imageView;
    }
}
