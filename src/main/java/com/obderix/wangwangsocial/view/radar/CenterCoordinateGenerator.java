package com.obderix.wangwangsocial.view.radar;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * The centre of the screen the radar is drawn around.
 */
public class CenterCoordinateGenerator {

    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static float getCenterX(Context context) {
        // The centre is that of the whole display in pixels, not of any view.
        return getDisplayMetrics(context).widthPixels / 2f;
    }

    public static float getCenterY(Context context) {
        return getDisplayMetrics(context).heightPixels / 2f;
    }
}
