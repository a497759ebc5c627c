/*
 * Stand-in for the renamed mironor system library: facts about installed apps.
 */
package com.mironor.system;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppUtils {

    /** The version code of the package, or -1 when it is not installed. */
    public static int getAppVersionCode(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }
}
