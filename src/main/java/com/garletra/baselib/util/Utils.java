package com.garletra.baselib.util;

import android.content.Context;

/**
 * Holds the application context for code that has none at hand; init runs at application start.
 */
public final class Utils {

    private static Context sContext;

    private Utils() {
    }

    public static void init(Context context) {
        // Keeps the application context, so the static field holds no activity alive.
        sContext = context.getApplicationContext();
    }

    public static Context getContext() {
        if (sContext == null) {
            throw new NullPointerException("Utils.init has not been called");
        }
        return sContext;
    }
}
