/*
 * Works around adjustResize having no effect in a full-screen window: it listens for global layout
 * on the activity's content child and sets that child's height to the bottom of the visible window
 * frame while a soft keyboard covers the lower part. The constructor reads the content view's
 * first child, so assistActivity has to follow setContentView; with no child it installs nothing.
 */
package com.selbedex.wang.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * 全屏（透明状态栏）时 adjustResize 不起作用：软键盘弹出后按可见区域调整内容的高度
 */
public class KeyboardBugUtils {

    private final View childOfContent;
    private int usableHeightPrevious;
    private final FrameLayout.LayoutParams frameLayoutParams;

    public static void assistActivity(Activity activity) {
        new KeyboardBugUtils(activity);
    }

    private KeyboardBugUtils(Activity activity) {
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        childOfContent = content.getChildAt(0);
        if (childOfContent == null) {
            frameLayoutParams = null;
            return;
        }
        // The listener holds this instance, so the helper stays alive without the caller keeping a
        // reference.
        childOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
        frameLayoutParams = (FrameLayout.LayoutParams) childOfContent.getLayoutParams();
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = childOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // More than a quarter hidden counts as a keyboard: a root of 1920 with visible bottom
            // 1100 hides 820, which is over 480, so the height becomes 1100.
            if (heightDifference > (usableHeightSansKeyboard / 4)) {
                // 软键盘弹出
                frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
            } else {
                frameLayoutParams.height = usableHeightSansKeyboard;
            }
            childOfContent.requestLayout();
            // Recording the new bottom stops the layout pass that requestLayout triggers from
            // resizing again; the field starts at 0, so the first layout always sets a height.
            usableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        childOfContent.getWindowVisibleDisplayFrame(r);
        // Only the bottom edge is used, so this value is the visible height measured from the top
        // of the screen.
        return r.bottom;
    }
}
