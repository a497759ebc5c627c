/*
 * Measures and empties the app's internal and external cache folders by walking their file trees;
 * the size string turns the byte total into K, M or G.
 */
package com.obderix.wangwangsocial.commonservice.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * Size and clearing of the app's cache: its internal and external cache folders.
 */
public class ClearCacheUtil {

    /**
     * The cache size in bytes.
     */
    public static long getAppCacheSizeValue(Context context) {
        long size = folderSize(context.getCacheDir());
        // getExternalCacheDir may return null when storage is unavailable; folderSize counts that
        // as 0.
        size += folderSize(context.getExternalCacheDir());
        return size;
    }

    /**
     * The cache size for display, e.g. "0K", "512K", "1.5M".
     */
    public static String getAppCacheSize(Context context) {
        long bytes = getAppCacheSizeValue(context);
        double kb = bytes / 1024.0;
        if (kb < 1024) {
            // Kilobytes round up: 1 byte gives "1K" and 0 gives "0K"; 1,572,864 bytes is 1536K and
            // so shows as "1.5M".
            return String.format(Locale.US, "%.0fK", Math.ceil(kb));
        }
        double mb = kb / 1024;
        if (mb < 1024) {
            return String.format(Locale.US, "%.1fM", mb);
        }
        return String.format(Locale.US, "%.2fG", mb / 1024);
    }

    public static void clearAPPCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long folderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += folderSize(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        // A null folder or a plain file lists as null and is left alone.
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            deleteContents(child);
            // Children are emptied first because a folder is deleted only when it is empty; the
            // two cache folders themselves stay.
            child.delete();
        }
    }
}
