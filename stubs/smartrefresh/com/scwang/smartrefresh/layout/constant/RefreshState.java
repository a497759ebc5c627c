/*
 * Stand-in for SmartRefreshLayout's RefreshState: the states a SmartRefreshLayout passes through while
 * it is pulled, refreshes and loads more.
 */
package com.scwang.smartrefresh.layout.constant;

/**
 * Fewer states than SmartRefreshLayout's RefreshState, which also has cancelled, released and
 * two-level states.
 */
public enum RefreshState {
    None, PullDownToRefresh, ReleaseToRefresh, Refreshing, RefreshFinish,
    PullUpToLoad, ReleaseToLoad, Loading, LoadFinish
}
