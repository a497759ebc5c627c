/*
 * Hands out named folders under the app's cache directory and creates each one when it is missing,
 * so callers can write files into the returned folder directly.
 */
package com.obderix.base.common;

import android.content.Context;

import java.io.File;

/**
 * Cache folders of the app (under its cache dir, made on first use).
 */
public class Common {

    /**
     * Each call rebuilds the path and checks it again, so the same name always gives an equal
     * File.
     */
    private static File dir(Context context, String name) {
        File dir = new File(context.getCacheDir(), name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public static File getBackgroundCachePath(Context context) {
        return dir(context, "background");
    }

    public static File getCameraCachePath(Context context) {
        return dir(context, "camera");
    }

    public static File getSkinCachePath(Context context) {
        return dir(context, "skin");
    }

    public static File getPhotoCachePath(Context context) {
        return dir(context, "photo");
    }

    public static File getVoiceCachePath(Context context) {
        return dir(context, "voice");
    }
}
