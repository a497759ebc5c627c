/*
 * Converts dp to pixels with the system display density, rounding half up: 10 dp at density 2.75
 * gives 27.5 + 0.5, which is 28.
 */
package com.garletra.baselib.util;

import android.content.res.Resources;

public final class SizeUtils {

    private SizeUtils() {
    }

    public static int dp2px(float dpValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
