package com.base.utils;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;

/**
 * The back key on a home screen sends the app to the background instead of closing it.
 */
public class KeyDownUtils {

    /**
     * Only the back key is consumed (true): it opens the home screen in a new task. Other keys
     * return false and stay unhandled.
     */
    public static boolean BlackBackstage(Activity activity, int keyCode) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent home = new Intent(Intent.ACTION_MAIN);
            home.addCategory(Intent.CATEGORY_HOME);
            home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(home);
            return true;
        }
        return false;
    }
}
