package com.obderix.wangwangsocial.util;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import com.garletra.baselib.manager.SkinManager;
import com.obderix.base.utils.SizeUtils;
import com.obderix.wangwangsocial.R;

/**
 * Drawables in the colours of the current skin.
 */
public class SkinUtils {

    /**
     * The shape drawable resId of the current skin, filled with the skin's theme colour and with corners of
     * radiusDp; a drawable that is not a shape comes as it is.
     */
    public static Drawable getSkinShape(int resId, int radiusDp) {
        Drawable drawable = SkinManager.getInstance().getDrawable(resId);
        if (drawable instanceof GradientDrawable) {
            // mutate() keeps the new colour and radius off other drawables loaded from the same
            // resource.
            GradientDrawable shape = (GradientDrawable) drawable.mutate();
            shape.setColor(SkinManager.getInstance().getColor(R.color.theme_color));
            // radiusDp is turned into pixels: at density 2, 8 dp is 16 px.
            shape.setCornerRadius(SizeUtils.dp2px(radiusDp));
        }
        return drawable;
    }
}
