package com.obderix.wangwangsocial.util;

import android.app.Activity;

import com.obderix.base.utils.KeyboardUtils;

public class KeyBoardUtil {

    /** Hides the soft keyboard of the activity's focused view (or its window). */
    public static void hideKeyboard(Activity activity) {
        // The decor view is the fallback when nothing has focus, so there is still a window to
        // hide the keyboard from.
        KeyboardUtils.hideSoftInput(activity.getCurrentFocus() != null ? activity.getCurrentFocus()
                : activity.getWindow().getDecorView());
    }
}
