/*
 * Stand-in for Stetho (com.facebook.stetho), a debug bridge to Chrome DevTools: there is no DevTools
 * host here, so initializing only notes that it was asked for.
 */
package com.facebook.stetho;

import android.content.Context;
import android.util.Log;

public final class Stetho {

    private Stetho() {
    }

    /**
     * Only logs, unlike Stetho, which starts its DevTools inspector and dumpapp here.
     */
    public static void initializeWithDefaults(Context context) {
        Log.i("Stetho", "debug bridge not available; " + context.getPackageName() + " runs without it");
    }
}
