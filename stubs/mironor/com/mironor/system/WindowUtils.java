/*
 * Stand-in for the renamed mironor system library: window set-up of full-screen pages.
 */
package com.mironor.system;

import android.app.Activity;
import android.view.WindowManager;

public class WindowUtils {

    /** Full screen: the status bar is hidden. */
    public static void setWindow(Activity activity) {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
