package com.selbedex.refresh.loadmore;

/**
 * 加载更多接口
 */
public interface OnLoadMoreListener {

    /**
     * 开始加载更多
     */
    void loadMore();
}
