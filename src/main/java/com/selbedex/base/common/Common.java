/*
 * Builds the app's cache directories from a Context.
 */
package com.selbedex.base.common;

import android.content.Context;

import java.io.File;

/**
 * 公共路径
 */
public class Common {

    /**
     * 拍照与裁剪的图片缓存目录
     */
    public static File getPhotoCachePath(Context context) {
        // Uses external cache storage and falls back to the internal cache when
        // getExternalCacheDir() returns null. Unlike the background path, this directory is not
        // created here.
        return new File(context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir(), "photo");
    }

    /**
     * 背景图片缓存目录（不存在时创建）
     */
    public static File getBackgroundCachePath(Context context) {
        File dir = new File(context.getFilesDir(), "background");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
