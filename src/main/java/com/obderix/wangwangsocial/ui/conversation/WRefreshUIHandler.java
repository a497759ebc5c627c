package com.obderix.wangwangsocial.ui.conversation;

import com.obderix.wangwangsocial.view.WRefreshHeader;
import com.selbedex.refresh.PtrFrameLayout;
import com.selbedex.refresh.PtrUIHandler;
import com.selbedex.refresh.indicator.PtrIndicator;

/**
 * Shows the message lists' refresh header (its loading indicator) while a refresh runs.
 */
public class WRefreshUIHandler implements PtrUIHandler {

    private final WRefreshHeader header;

    public WRefreshUIHandler(WRefreshHeader header) {
        this.header = header;
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        header.hide();
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        header.show();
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
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {
    }
}
