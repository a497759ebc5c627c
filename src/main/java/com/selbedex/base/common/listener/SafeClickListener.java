/*
 * Ignores clicks that arrive within 800 ms of the last accepted click and passes the rest to
 * onSafeClick.
 */
package com.selbedex.base.common.listener;

import android.view.View;

public abstract class SafeClickListener implements View.OnClickListener {
    private static final int MIN_CLICK_DELAY_TIME = 800;
    private long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        // The test is strictly greater: a click exactly 800 ms later is dropped.
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onSafeClick(v);
        }
    }

    public abstract void onSafeClick(View v);
}
