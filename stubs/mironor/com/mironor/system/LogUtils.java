/*
 * Stand-in for the renamed mironor system library: error-level log lines under one tag.
 */
package com.mironor.system;

import android.util.Log;

public class LogUtils {

    private static final String TAG = "LogUtils";

    public static void showTagE(Object msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
