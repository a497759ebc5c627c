/*
 * Stand-in for GifView (com.ant.liao): shows an image resource, animated when it is a GIF — the GIF
 * decoding is handed on to android-gif-drawable (GifDrawable); anything that isn't a GIF, or where that
 * decoder can't load, is shown as a still image.
 */
package com.ant.liao;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.IOException;

import pl.droidsonroids.gif.GifDrawable;

public class GifView extends ImageView {

    public GifView(Context context) {
        super(context);
    }

    public GifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GifView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setGifImage(int resId) {
        try {
            setImageDrawable(new GifDrawable(getResources(), resId));
        } catch (IOException | RuntimeException | UnsatisfiedLinkError e) {
            setImageResource(resId);
        }
    }
}
