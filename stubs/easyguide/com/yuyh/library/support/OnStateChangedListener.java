/*
 * Stand-in for EasyGuide's OnStateChangedListener: told when the guide shows, when it goes, and when
 * the user taps a highlighted view.
 */
package com.yuyh.library.support;

import android.view.View;

public interface OnStateChangedListener {
    void onShow();

    void onDismiss();

    void onHeightlightViewClick(View view);
}
