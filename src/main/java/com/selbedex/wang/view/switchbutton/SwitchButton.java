/*
 * Wraps SwitchCompat under other names: the back drawable is the parent's track drawable and the
 * thumb color is its thumb tint list, so each getter returns what the parent holds for its setter.
 */
package com.selbedex.wang.view.switchbutton;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.SwitchCompat;
import android.util.AttributeSet;

/**
 * 开关按钮：背景与滑块颜色可随主题设置
 */
public class SwitchButton extends SwitchCompat {

    public SwitchButton(Context context) {
        super(context);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBackDrawable(Drawable backDrawable) {
        setTrackDrawable(backDrawable);
    }

    public Drawable getBackDrawable() {
        return getTrackDrawable();
    }

    /**
     * The ColorStateList gives the thumb one color per view state, e.g. one when checked and
     * another when unchecked.
     */
    public void setThumbColor(ColorStateList thumbColor) {
        setThumbTintList(thumbColor);
    }

    public ColorStateList getThumbColor() {
        return getThumbTintList();
    }
}
