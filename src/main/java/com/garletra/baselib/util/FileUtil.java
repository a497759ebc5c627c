/*
 * Builds the app's file paths: a camera folder in shared DCIM, and named folders under the app
 * cache. Each folder getter creates its folder before returning the path, but returns the path
 * even when creation failed, since createDir's result is ignored.
 */
package com.garletra.baselib.util;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The app's folders (camera photos; thumbnail, blur, log and voice caches) and file names.
 */
public final class FileUtil {

    private FileUtil() {
    }

    /**
     * A photo file name from the current time, e.g. IMG_20181009_153012.jpg.
     */
    public static String getPhotoFileName() {
        // Resolution is one second, so two calls within the same second give the same name.
        return "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date()) + ".jpg";
    }

    public static String getSystemPhotoFolder() {
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        createDir(folder.getAbsolutePath());
        return folder.getAbsolutePath();
    }

    public static String getThumbnailCacheFolder() {
        return getCacheFolder("thumbnail");
    }

    public static String getBlurCacheFolder() {
        return getCacheFolder("blur");
    }

    public static String getLogCacheFolder() {
        return getCacheFolder("log");
    }

    public static String getVoiceCacheFolder() {
        return getCacheFolder("voice");
    }

    private static String getCacheFolder(String name) {
        Context context = Utils.getContext();
        // The external cache is preferred; the internal cache dir is used when getExternalCacheDir
        // returns null.
        File root = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File folder = new File(root, name);
        createDir(folder.getAbsolutePath());
        return folder.getAbsolutePath();
    }

    public static boolean createDir(String path) {
        File dir = new File(path);
        // True when the directory already exists or was made along with any missing parents; false
        // when mkdirs fails, for example because a file is in the way.
        return dir.isDirectory() || dir.mkdirs();
    }

    /**
     * A content uri through the app's file provider (authority {@code <package>.provider}) from
     * Android 7 on, a file uri before.
     */
    public static Uri getUriFromFile(Context context, String path) {
        File file = new File(path);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // getUriForFile throws IllegalArgumentException when the path lies outside the
            // provider's configured roots.
            return FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
        }
        return Uri.fromFile(file);
    }
}
