/*
 * Builds load-more footers: each madeLoadMoreView call gives a new footer backed by one TextView
 * whose text and click listener follow the load state. init creates the TextView, hands it to the
 * FootViewAdder and starts in the normal state; the other methods use that TextView and assume
 * init has run.
 */
package com.selbedex.refresh.loadmore;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 默认的加载更多底部: 一行文字显示当前状态, 点击可加载更多
 */
public class DefaultLoadMoreViewFactory implements ILoadMoreViewFactory {

    private final Context context;

    public DefaultLoadMoreViewFactory(Context context) {
        this.context = context;
    }

    @Override
    public ILoadMoreView madeLoadMoreView() {
        return new LoadMoreView();
    }

    private class LoadMoreView implements ILoadMoreView {

        private TextView footerTv;
        private View.OnClickListener clickListener;

        @Override
        public void init(FootViewAdder adder, View.OnClickListener clickListener) {
            this.clickListener = clickListener;
            footerTv = new TextView(context);
            // 12 dp of padding on each side, converted with the view's density: 24 px at density
            // 2.0.
            int padding = (int) (12 * footerTv.getResources().getDisplayMetrics().density);
            footerTv.setPadding(padding, padding, padding, padding);
            footerTv.setGravity(Gravity.CENTER);
            footerTv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            adder.addFootView(footerTv);
            showNormal();
        }

        @Override
        public void setFooterVisibility(boolean isVisibility) {
            footerTv.setVisibility(isVisibility ? View.VISIBLE : View.GONE);
        }

        /**
         * The normal and failure states keep the click listener, so a tap loads or retries.
         */
        @Override
        public void showNormal() {
            footerTv.setText("点击加载更多");
            footerTv.setOnClickListener(clickListener);
        }

        @Override
        public void showFail(Exception error) {
            footerTv.setText("加载失败，点击重新加载");
            footerTv.setOnClickListener(clickListener);
        }

        @Override
        public void showLoading() {
            footerTv.setText("正在加载中...");
            // While loading, and in showNomore, the listener is cleared so taps do nothing.
            footerTv.setOnClickListener(null);
        }

        @Override
        public void showNomore() {
            footerTv.setText("已经加载完毕");
            footerTv.setOnClickListener(null);
        }
    }
}
