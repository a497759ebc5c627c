/*
 * Reports the screen width and height in pixels from the display metrics of the context stored by
 * Utils.init, which must run first.
 */
package com.selbedex.utils;

import android.util.DisplayMetrics;

/**
 * <pre>
 *     desc  : 屏幕相关工具类
 * </pre>
 */
public class ScreenUtils {

    private ScreenUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 获取屏幕的宽度（单位：px）
     */
    public static int getScreenWidth() {
        DisplayMetrics dm = Utils.context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    /**
     * 获取屏幕的高度（单位：px）
     */
    public static int getScreenHeight() {
        DisplayMetrics dm = Utils.context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }
}
