/*
 * Reads the running app's own version code from PackageManager, and falls back to -1 when the
 * package lookup fails.
 */
package com.selbedex.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * <pre>
 *     desc  : App相关工具类
 * </pre>
 */
public class AppUtils {

    private AppUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 获取App版本码
     *
     * @param context 上下文
     * @return App版本码，取不到时为-1
     */
    public static int getAppVersionCode(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            // Flags 0 asks for no extra package details. A null PackageInfo or a
            // NameNotFoundException both give -1, so callers can test for -1 instead of catching.
            return pi == null ? -1 : pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return -1;
        }
    }
}
