package com.selbedex.refresh;

import android.view.View;

/**
 * 刷新的一些回调处理
 */

public interface PtrHandler {

    /**
     * 是否可以进行刷新
     * @param frame
     * @param content
     * @param header
     * @return
     */
    boolean checkCanDoRefresh(final PtrFrameLayout frame, final View content, final View header);

    /**
     * 刷新开始
     * @param frame
     */
    void onRefreshBegin(final PtrFrameLayout frame);
}
