/*
 * Stand-in for the renamed mironor "chao" library: the process-wide settings its utilities read
 * (the application context, the screen size, how toasts look, the broadcast that closes screens).
 */
package com.mironor.chao;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;

public class Cpublic {

    /** Action of the broadcast that asks the named screens (extra "finish") to close. */
    public static final String BROADCAST = "com.mironor.chao.BROADCAST";

    @SuppressLint("StaticFieldLeak")
    private static Context appContext;

    /** The running application (found through the framework when nobody set it). */
    public static Context getAppContext() {
        if (appContext == null) {
            try {
                appContext = (Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (Exception e) {
                throw new IllegalStateException("no application", e);
            }
        }
        return appContext;
    }

    public static int getWidth() {
        return getAppContext().getResources().getDisplayMetrics().widthPixels;
    }

    public static int getHeight() {
        return getAppContext().getResources().getDisplayMetrics().heightPixels;
    }

    public static int getToastGravity() {
        return Gravity.CENTER;
    }

    /** Background of styled toasts. */
    public static int getToastInitBackground() {
        return C.getIdByName("drawable.mironor_toast_bg");
    }

    public static int getToastInitTextColor() {
        return Color.WHITE;
    }

    /** False: toasts get the styled background and text colour. */
    public static boolean isToastdefault() {
        return false;
    }
}
