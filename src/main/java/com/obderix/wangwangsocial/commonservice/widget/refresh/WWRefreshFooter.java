/*
 * Shows one centred line of status text below a SmartRefreshLayout list while the user pulls up to
 * load more. The layout calls onStateChanged as the pull moves and onFinish when loading ends.
 * setNoMoreData sets a flag that both of those methods check, so once it is set the no-more-data
 * text stays on screen.
 */
package com.obderix.wangwangsocial.commonservice.widget.refresh;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * 列表的上拉加载尾：一行文字说明当前状态，没有更多数据时一直显示
 */
public class WWRefreshFooter extends TextView implements RefreshFooter {

    /**
     * Written only by setNoMoreData; while true, onStateChanged and onFinish leave the text
     * untouched.
     */
    private boolean mNoMoreData;

    public WWRefreshFooter(Context context) {
        super(context);
        // 16 dp converted to pixels, truncated by the cast: a density of 3.0 gives 48 px.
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
        if (!mNoMoreData) {
            setText(success ? "加载完成" : "加载失败");
        }
        // The layout waits this many milliseconds before it finishes, so the result text stays
        // visible for that long.
        return 300;
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        if (noMoreData) {
            setText("没有更多了");
        }
        // Returning true tells the layout that this footer shows the no-more-data state itself.
        return true;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        if (mNoMoreData) {
            return;
        }
        // Any state not listed here, such as None or LoadFinish, keeps the previous text.
        switch (newState) {
            case PullUpToLoad:
                setText("上拉加载更多");
                break;
            case ReleaseToLoad:
                setText("释放立即加载");
                break;
            case Loading:
                setText("正在加载...");
                break;
            default:
                break;
        }
    }
}
