package com.obderix.wangwangsocial.view.viewpager;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Pages beside the current one are shrunk and faded by their distance from the centre.
 */
public class ZoomOutPageTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.5f;

    @Override
    public void transformPage(View page, float position) {
        // The page's parent must be a ViewPager.
        ViewPager pager = (ViewPager) page.getParent();
        int width = pager.getMeasuredWidth() - pager.getPaddingLeft() - pager.getPaddingRight();
        if (width > 0) {
            // Side padding shifts every position by padding/page width; subtracting it makes the
            // centred page 0. Padding 200 with a 600 px page subtracts 0.333.
            position -= (float) pager.getPaddingLeft() / width;
        }
        // Distance is capped at 1, so pages further away look like the adjacent one.
        float distance = Math.min(1f, Math.abs(position));
        // At distance 1 the page has scale 0.85 and alpha 0.5.
        float scale = 1f - (1f - MIN_SCALE) * distance;
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(1f - (1f - MIN_ALPHA) * distance);
    }
}
