/*
 * Stand-in for SmartRefreshLayout's RefreshInternal: what a header or footer gives the layout — the view
 * it shows, its reaction to state changes, and how long it lingers after a refresh/load finished.
 */
package com.scwang.smartrefresh.layout.api;

import android.support.annotation.NonNull;
import android.view.View;

import com.scwang.smartrefresh.layout.listener.OnStateChangedListener;

public interface RefreshInternal extends OnStateChangedListener {
    @NonNull
    View getView();

    /** @return milliseconds to keep showing the finished state before the view is hidden */
    int onFinish(@NonNull RefreshLayout refreshLayout, boolean success);
}
