package com.obderix.wangwangsocial.util;

import android.content.Context;

import com.obderix.wangwangsocial.commonservice.utils.ClearCacheUtil;

/**
 * Size and clearing of the app's caches, as the v3 settings reckon them.
 */
public class CleanMessageUtil {

    /**
     * This passes straight through to ClearCacheUtil, so the string is in whatever form that class
     * returns.
     */
    public static String getTotalCacheSize(Context context) {
        return ClearCacheUtil.getAppCacheSize(context);
    }

    public static void clearAllCache(Context context) {
        ClearCacheUtil.clearAPPCache(context);
    }
}
