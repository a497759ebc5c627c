/*
 * Shows one centred line of status text above a SmartRefreshLayout list during pull-to-refresh.
 * The layout calls onStateChanged as the pull moves and onFinish with the result when refreshing
 * ends. Unlike the footer it keeps no state, so each listed state rewrites the text.
 */
package com.obderix.wangwangsocial.commonservice.widget.refresh;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * 列表的下拉刷新头：一行文字说明当前状态
 */
public class WWRefreshHeader extends TextView implements RefreshHeader {

    public WWRefreshHeader(Context context) {
        super(context);
        // 16 dp in pixels, truncated by the cast; this is the same padding the footer uses.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        setGravity(Gravity.CENTER);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        setText(success ? "刷新完成" : "刷新失败");
        // The layout waits this many milliseconds before finishing, which keeps the result text on
        // screen.
        return 300;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // Other states, for example None, keep the last text shown.
        switch (newState) {
            case PullDownToRefresh:
                setText("下拉刷新");
                break;
            case ReleaseToRefresh:
                setText("释放立即刷新");
                break;
            case Refreshing:
                setText("正在刷新...");
                break;
            default:
                break;
        }
    }
}
