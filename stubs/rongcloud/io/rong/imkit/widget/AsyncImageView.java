/*
 * Stand-in for RongCloud IMKit's AsyncImageView (io.rong.imkit.widget): an avatar image view. There is no image
 * download here: it keeps the URL it is given (getUrl) and shows the default resource, or a grey disc.
 */
package io.rong.imkit.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class AsyncImageView extends ImageView {
    private String url;

    public AsyncImageView(Context context) {
        super(context);
    }

    public AsyncImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AsyncImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAvatar(String url, int defaultResId) {
        setResource(url, defaultResId);
    }

    public void setResource(String url, int defaultResId) {
        this.url = url;
        if (defaultResId != 0) {
            setImageResource(defaultResId);
        } else {
            GradientDrawable disc = new GradientDrawable();
            disc.setShape(GradientDrawable.OVAL);
            disc.setColor(Color.LTGRAY);
            setImageDrawable(disc);
        }
    }

    public String getUrl() {
        return url;
    }
}
