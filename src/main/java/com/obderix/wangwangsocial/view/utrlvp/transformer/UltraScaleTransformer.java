/*
 * Shrinks ViewPager pages as they leave the centre, down to 75% of their size one page away. Pages
 * beyond position 1 are not touched.
 */
package com.obderix.wangwangsocial.view.utrlvp.transformer;

import android.support.v4.view.ViewPager;
import android.view.View;

public class UltraScaleTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.75f;

    @Override
    public void transformPage(View page, float position) {
        page.getWidth();

        // Interpolates linearly. Position 0.4 gives 0.75 + 0.25 * 0.6 = 0.9, and position ±1 gives
        // 0.75.
        float scaleFactor = MIN_SCALE
                + (1 - MIN_SCALE) * (1 - Math.abs(position));
        if (position < 0) { // [-1,0)

            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);

        } else if (position == 0) { // [0]

            // At position 0 the formula already gives 1, so this branch sets the same full size.
            page.setScaleX(1f);
            page.setScaleY(1f);

        } else if (position <= 1) { // (0,1]

            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);

        }
    }
}
