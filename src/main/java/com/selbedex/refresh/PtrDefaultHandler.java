package com.selbedex.refresh;

import android.view.View;

/**
 * 默认的刷新处理: 内容滑到顶部时才可以下拉刷新
 */
public abstract class PtrDefaultHandler implements PtrHandler {

    /**
     * Whether the view can still scroll towards its top (then a pull scrolls it instead of
     * refreshing).
     */
    public static boolean canChildScrollUp(View view) {
        // A null view counts as being at its top, so the pull is allowed.
        return view != null && view.canScrollVertically(-1);
    }

    /**
     * 内容是否可以下拉
     */
    public static boolean checkContentCanBePulledDown(PtrFrameLayout frame, View content, View header) {
        // Only the content's scroll decides; frame and header are not read.
        return !canChildScrollUp(content);
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return checkContentCanBePulledDown(frame, content, header);
    }
}
