/*
 * Formats string resources through the application context, without needing an activity.
 */
package com.obderix.wangwangsocial.util;

import com.obderix.wangwangsocial.AppContext;

public class UIUtils {

    public static String getString(int resId, Object... args) {
        return AppContext.getInstance().getString(resId, args);
    }
}
