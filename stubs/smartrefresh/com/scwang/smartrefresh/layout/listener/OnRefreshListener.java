/*
 * Stand-in for SmartRefreshLayout's OnRefreshListener: called when the user pulls down to refresh or
 * autoRefresh runs.
 */
package com.scwang.smartrefresh.layout.listener;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(@NonNull RefreshLayout refreshLayout);
}
