package com.obderix.wangwangsocial.view;

import android.content.Context;
import android.util.AttributeSet;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * An image with rounded corners (covers, avatars in lists).
 */
public class RoundImageView extends RoundedImageView {

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The default 6 dp radius applies only when the layout sets no riv_corner_radius, so XML
        // values win. Views built in code always get it.
        if (attrs == null || attrs.getAttributeValue("http://schemas.android.com/apk/res-auto", "riv_corner_radius") == null) {
            setCornerRadius(6 * context.getResources().getDisplayMetrics().density);
        }
    }
}
