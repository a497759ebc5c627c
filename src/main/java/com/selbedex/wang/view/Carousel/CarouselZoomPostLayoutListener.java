/*
 * Shrinks and shifts each carousel item according to its distance from the centre position. It
 * returns an ItemTransformation that scales both axes by the same amount.
 */
package com.selbedex.wang.view.Carousel;

import android.support.annotation.NonNull;
import android.view.View;

public class CarouselZoomPostLayoutListener implements CarouselLayoutManager.PostLayoutListener {

    /**
     * scale = 2·(1 − 2·atan(|d| + 1)/π). At d = 0, atan(1) = π/4 gives exactly 1.0. At |d| = 1 it
     * gives about 0.59, and it keeps falling toward 0 as |d| grows without reaching it.
     */
    @Override
    public ItemTransformation transformChild(
            @NonNull View child,
            float itemPositionToCenterDiff,
            int orientation)
    {
        //表示图片的放大倍数。
        float scale = (float) (2.0 * (-2.0 * StrictMath.atan(Math.abs(itemPositionToCenterDiff) + 1) / Math.PI + 1));

        float dx = 0f;
        float dy = 0f;

        // 1 为垂直方向
        if (1 == orientation) {
            // The shift is half the size lost to scaling, signed like the diff. For example, a 100
            // px item at scale 0.59 moves about 20.5 px, and at d = 0 it does not move.
            dy = Math.signum(itemPositionToCenterDiff)
                    * (child.getMeasuredHeight() * (1 - scale) / 2.0f);
        } else {
            //一半变化，dx = width * （1 - scale） /2.
            dx = Math.signum(itemPositionToCenterDiff)
                    * (child.getMeasuredWidth() * (1 - scale) / 2.0f);
        }

        return new ItemTransformation(scale, scale, dx, dy);
    }
}
