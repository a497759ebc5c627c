package com.selbedex.refresh;

import com.selbedex.refresh.indicator.PtrIndicator;

/**
 * @description: 只有头部才关注的生命周期
 */

public interface PtrUIHandler {

    /**
     * 准备刷新
     */
    void onUIRefreshPrepare(PtrFrameLayout frame);

    /**
     *  位置发生改变
     * @param frame
     * @param isUnderTouch
     * @param status
     * @param ptrIndicator
     */
    void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator);

    /**
     * 开始刷新
     * @param frame
     */
    void onUIRefreshBegin(PtrFrameLayout frame);

    /**
     * 刷新完成
     * @param frame
     */
    void onUIRefreshComplete(PtrFrameLayout frame);

    /**
     * ui复位
     * @param frame
     */
    void onUIReset(PtrFrameLayout frame);
}
