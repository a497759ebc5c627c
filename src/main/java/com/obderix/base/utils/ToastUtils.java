/*
 * Shows short toasts through the application context held by ActivityManager, so callers need no
 * context of their own. Every method does nothing when that context is null, and the text variants
 * also skip null text.
 */
package com.obderix.base.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import com.obderix.base.common.ActivityManager;

/**
 * Short toasts over the running app.
 */
public class ToastUtils {

    private static Context context() {
        return ActivityManager.getInstance().getAppContext();
    }

    public static void showShort(CharSequence text) {
        Context context = context();
        if (context != null && text != null) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        }
    }

    public static void showShort(int resId) {
        Context context = context();
        if (context != null) {
            Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A short toast in the middle of the screen.
     */
    public static void showCToast(CharSequence text) {
        Context context = context();
        if (context != null && text != null) {
            Toast toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
            // CENTER gravity with zero offsets places the toast in the middle of the screen
            // instead of its default position.
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }
}
