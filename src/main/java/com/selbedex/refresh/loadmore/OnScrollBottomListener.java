/*
 * Callback raised through onScorllBootom when a scrolled view reaches its bottom.
 */
package com.selbedex.refresh.loadmore;

/**
 * 滑动到底部的事件监听
 */

public interface OnScrollBottomListener {

    void onScorllBootom();
}
