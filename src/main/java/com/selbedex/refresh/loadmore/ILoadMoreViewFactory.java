/*
 * Creates the footer used for load-more. ILoadMoreView switches that footer between normal,
 * loading, failed and no-more states and can hide it. FootViewAdder adds the footer to a list,
 * either as a view or from a layout resource id.
 */
package com.selbedex.refresh.loadmore;

import android.view.View;

/**
 * 加载更多的视图工厂
 */

public interface ILoadMoreViewFactory {

    /**
     * 产生加载更多的视图
     */
    ILoadMoreView madeLoadMoreView();

    /**
     * 加载更多的视图接口
     */
    interface ILoadMoreView {

        /**
         * 初始化视图
         */
        void init(FootViewAdder adder, View.OnClickListener clickListener);

        void setFooterVisibility(boolean isVisibility);

        /**
         * 正常视图
         */
        void showNormal();

        /**
         * 加载失败视图
         * @param error
         */
        void showFail(Exception error);

        /**
         * loading视图
         */
        void showLoading();

        /**
         * 没有更多数据
         */
        void showNomore();
    }

    /**
     * 视图适配器
     */
    interface FootViewAdder {

        View addFootView(View footerView);

        View addFootView(int resId);
    }

}
