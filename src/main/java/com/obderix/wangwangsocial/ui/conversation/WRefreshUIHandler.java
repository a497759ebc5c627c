package com.obderix.wangwangsocial.ui.conversation;

import com.obderix.wangwangsocial.view.WRefreshHeader;
import com.selbedex.refresh.PtrFrameLayout;
import com.selbedex.refresh.PtrUIHandler;
import com.selbedex.refresh.indicator.PtrIndicator;

/**
 * Shows the loading indicator of a message list's refresh header while the list is pulled or
 * refreshing, and hides it when the refresh is complete.
 */
public class WRefreshUIHandler implements PtrUIHandler {

    private final WRefreshHeader refreshHeader;

    public WRefreshUIHandler(WRefreshHeader refreshHeader) {
        this.refreshHeader = refreshHeader;
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        refreshHeader.show();
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        refreshHeader.show();
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        refreshHeader.hide();
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        refreshHeader.hide();
    }
}
