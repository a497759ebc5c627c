package com.selbedex.wang.common;

import com.obderix.wangwangsocial.view.WRefreshHeader;
import com.selbedex.refresh.PtrFrameLayout;
import com.selbedex.refresh.PtrUIHandler;
import com.selbedex.refresh.indicator.PtrIndicator;
import com.selbedex.wang.view.MessageRefreshHeader;

/**
 * Shows the loading indicator of a list's refresh header while the list is pulled or refreshing,
 * and hides it when the refresh is complete: v1.0's MessageRefreshHeader and v1.5's WRefreshHeader.
 */
public class ListRefreshUIHandler implements PtrUIHandler {

    /**
     * The indicator shows on prepare and on begin, and hides on complete and on reset. Pull
     * distance does not affect it.
     */
    private final Runnable show;
    private final Runnable hide;

    /**
     * There are two constructors because the two header classes share no type here. Each method
     * reference is bound to the given header instance.
     */
    public ListRefreshUIHandler(MessageRefreshHeader refreshHeader) {
        show = refreshHeader::show;
        hide = refreshHeader::hide;
    }

    public ListRefreshUIHandler(WRefreshHeader refreshHeader) {
        show = refreshHeader::show;
        hide = refreshHeader::hide;
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        show.run();
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        show.run();
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        hide.run();
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        hide.run();
    }
}
