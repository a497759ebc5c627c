package com.selbedex.refresh.loadmore;

import android.view.View;

/**
 * 抽离加载更多逻辑
 */

public interface LoadMoreHandler {

    /**
     * Wires the content view so the listener fires when it is scrolled to the bottom.
     */
    void setOnScrollBottomListener(View view, OnScrollBottomListener onScrollBottomListener);

    /**
     * 处理setAdapter方法
     * @param contentView
     * @param loadMoreView
     * @param clickListener
     * @return
     */
    boolean handleSetAdapter(View contentView, ILoadMoreViewFactory.ILoadMoreView loadMoreView, View.OnClickListener clickListener);

    /**
     * 添加底部
     */
    void addFooter();

    /**
     * 移除底部
     */
    void removeFooter();

}
