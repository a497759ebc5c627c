/*
 * Stand-in for SmartRefreshLayout's OnLoadMoreListener: called when the user pulls up (or scrolls to the
 * end with auto load-more on) to load the next page.
 */
package com.scwang.smartrefresh.layout.listener;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
