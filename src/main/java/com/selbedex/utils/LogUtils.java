/*
 * Thin wrappers over Log.d that accept any object, using a fixed tag unless the caller gives one.
 */
package com.selbedex.utils;

import android.util.Log;

/**
 * <pre>
 *     desc  : Log相关工具类
 * </pre>
 */
public class LogUtils {

    private static final String TAG = "LogUtils";

    private LogUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static void d(Object contents) {
        // String.valueOf turns null into the text "null" instead of failing.
        Log.d(TAG, String.valueOf(contents));
    }

    public static void d(String tag, Object contents) {
        Log.d(tag, String.valueOf(contents));
    }
}
