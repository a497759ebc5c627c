/*
 * Fires one load-more callback when the list nears its end, then stays silent until the subclass
 * arms it again. Each scroll event reads the item count and the last visible position from the
 * layout manager. When the end is close and the flag is set, the flag is cleared and onLoadMore is
 * called. The subclass must call setLoadMoreEnableComplete(true) after its load finishes, or no
 * further loads are triggered.
 */
package com.obderix.wangwangsocial.ui.story.listener;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.mironor.system.LogUtils;

/**
 * 实现上拉加载功能
 */

public abstract class RecyclerOnScrollListener extends RecyclerView.OnScrollListener {
    int visibleItemCount;
    int totalItemCount;
    int firstVisibleItem;
    private int previousTotal = 0;
    /**
     * True means a load may be triggered; it is cleared as soon as onLoadMore is called.
     */
    private boolean loading = true;
    private int currentPage = 1;
    private LinearLayoutManager mLinearLayoutManager;
    public RecyclerOnScrollListener(LinearLayoutManager linearLayoutManager) {
        this.mLinearLayoutManager = linearLayoutManager;
    }

    @Override
    public synchronized void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        visibleItemCount = recyclerView.getChildCount();
        totalItemCount = mLinearLayoutManager.getItemCount();
        // Holds the last visible position, not the first, whatever the field name says.
        firstVisibleItem = mLinearLayoutManager.findLastVisibleItemPosition();
        // Triggers within three items of the end: with 20 items it fires once position 17 or later
        // is visible.
        if (firstVisibleItem + 3 >= totalItemCount ) {
            if (loading) {
                loading = false;
                onLoadMore(currentPage);
                LogUtils.showTagE("上拉加载触发");
            }
        }
        LogUtils.showTagE("y=" + dy + "visibleItemCount=" + visibleItemCount + "totalItemCount=" + totalItemCount + "firstVisibleItem=" + firstVisibleItem);
    }

    /**
     * 上拉加载完成触发回调重新开启上拉功能
     * @param b
     */
    public void setLoadMoreEnableComplete(boolean b) {
        // Passing false keeps load-more off; passing true lets the next scroll near the end fire
        // again.
        loading = b;
    }

    public abstract void onLoadMore(int currentPage);
}
