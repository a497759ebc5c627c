package com.garletra.baselib.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar helpers: a translucent bar the content draws under, and its height.
 */
public final class BarUtils {

    /**
     * Alpha for the one-argument setTranslucent, on the 0..255 scale of Color.argb.
     */
    private static final int DEFAULT_ALPHA = 112;

    private BarUtils() {
    }

    public static void setTranslucent(Activity activity) {
        setTranslucent(activity, DEFAULT_ALPHA);
    }

    /**
     * Lets the content draw under a status bar tinted black at the given alpha (0..255).
     */
    public static void setTranslucent(Activity activity, int statusBarAlpha) {
        Window window = activity.getWindow();
        // From Lollipop on, the bar color is set directly. Before that, the system flag gives its
        // own tint and statusBarAlpha is not used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The translucent flag would override setStatusBarColor, so it is cleared first.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // LAYOUT_FULLSCREEN lets the content draw under the bar; LAYOUT_STABLE keeps the
            // insets steady when the bars change.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.setStatusBarColor(Color.argb(statusBarAlpha, 0, 0, 0));
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * Translucent status bar over an image; the view that must stay below the bar is moved down by
     * the bar's height.
     */
    public static void setTranslucentForImageView(Activity activity, int statusBarAlpha, View needOffsetView) {
        setTranslucent(activity, statusBarAlpha);
        // Any existing tag skips the offset, so the view's tag must be free.
        if (needOffsetView != null && needOffsetView.getTag() == null) {
            // The view's layout params must be MarginLayoutParams, or this cast fails.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) needOffsetView.getLayoutParams();
            layoutParams.topMargin += getStatusBarHeight(activity);
            needOffsetView.setLayoutParams(layoutParams);
            // Marks the view so a second call does not move it again.
            needOffsetView.setTag(Boolean.TRUE);
        }
    }

    public static int getStatusBarHeight(Context context) {
        // Returns 0 when the system has no such dimen.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
