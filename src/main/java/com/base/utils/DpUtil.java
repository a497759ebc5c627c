package com.base.utils;

import android.content.res.Resources;

/**
 * dp to pixels on this screen.
 */
public class DpUtil {

    /**
     * Rounds to nearest for positive values: 3dp at density 1.5 gives 4.5 + 0.5, so 5px.
     */
    public static int dip2px(float dpValue) {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
