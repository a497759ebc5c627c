/*
 * Stand-in for SmartRefreshLayout's RefreshFooter: the view shown below the content while loading more,
 * and that says when there is no more data.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter extends RefreshInternal {
    /** @return whether the footer shows the no-more-data state itself */
    boolean setNoMoreData(boolean noMoreData);
}
