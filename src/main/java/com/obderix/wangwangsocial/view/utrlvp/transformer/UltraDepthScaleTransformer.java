/*
 * Gives each ViewPager page a depth effect. As a page moves away from the centre it shrinks toward
 * half size, turns about its vertical axis by up to 30 degrees, and slides back toward the centre
 * by 19% of its width per unit of position.
 */
package com.obderix.wangwangsocial.view.utrlvp.transformer;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * 一个ViewPager的Transformer(转化器)
 *
 */
public class UltraDepthScaleTransformer implements ViewPager.PageTransformer {
    /**
     * 按比例缩放的大小
     */
    private static final float MIN_SCALE = 0.50f;
    /**
     * Rotation in degrees at a distance of one page from the centre.
     */
    private static final float MAX_ROTATION = 30f;

    @Override
    public void transformPage(View view, float position) {
        //计算出实际的缩放比例
        float scale = MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(position));
        // For example, position -0.5 gives a scale of 0.5 + 0.5 * 0.5 = 0.75 and a rotation of 15
        // degrees.
        float rotation = MAX_ROTATION * Math.abs(position);

        // Covers every non-positive position. Pages with a position above 1 are left as they are.
        if (position <= 0f) {
            // A negative position gives a positive shift. At -0.5 the page moves 0.095 of its
            // width to the right, toward the centre.
            view.setTranslationX(view.getWidth() * -position * 0.19f);
            view.setPivotY(view.getHeight() * 0.5f);
            view.setPivotX(view.getWidth() * 0.5f);
            view.setScaleX(scale);
            view.setScaleY(scale);
            view.setRotationY(rotation);
        } else if (position <= 1f) {
            view.setTranslationX(view.getWidth() * -position * 0.19f);
            view.setPivotY(view.getHeight() * 0.5f);
            view.setPivotX(view.getWidth() * 0.5f);
            view.setScaleX(scale);
            view.setScaleY(scale);
            // Negating the angle makes pages on the right turn the opposite way to pages on the
            // left.
            view.setRotationY(-rotation);
        }
    }
}
