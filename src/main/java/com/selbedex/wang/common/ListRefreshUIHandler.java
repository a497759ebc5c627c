package com.selbedex.wang.common;

import com.selbedex.refresh.PtrFrameLayout;
import com.selbedex.refresh.PtrUIHandler;
import com.selbedex.refresh.indicator.PtrIndicator;
import com.selbedex.wang.view.MessageRefreshHeader;

/**
 * 下拉刷新时显示列表头部的加载动画，刷新结束或复位时隐藏
 */
public class ListRefreshUIHandler implements PtrUIHandler {

    private MessageRefreshHeader header;

    public ListRefreshUIHandler(MessageRefreshHeader header) {
        this.header = header;
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        header.show();
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        header.show();
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        header.hide();
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        header.hide();
    }
}
