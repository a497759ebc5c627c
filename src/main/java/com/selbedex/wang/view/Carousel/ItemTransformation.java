/*
 * Holds the scale and translation computed for one carousel child as four final values fixed at
 * construction and read directly by code in the same package.
 */
package com.selbedex.wang.view.Carousel;

public class ItemTransformation {
    final float mScaleX;

    final float mScaleY;

    final float mTranslationX;

    final float mTranslationY;

    public ItemTransformation(float scaleX, float scaleY, float translationX, float translationY) {
        mScaleX = scaleX;
        mScaleY = scaleY;
        //平移
        mTranslationX = translationX;
        mTranslationY = translationY;
    }
}
