package com.selbedex.refresh.indicator;

/**
 * 下拉位置的记录: 当前位置, 头部高度, 触发刷新的位置
 */
public class PtrIndicator {

    /** Share of the header height that must be pulled before a release starts the refresh. */
    private static final float RATIO_OF_HEADER_HEIGHT_TO_REFRESH = 1.2f;

    private int currentPosY;
    private int headerHeight;

    public int getCurrentPosY() {
        return currentPosY;
    }

    public void setCurrentPos(int posY) {
        currentPosY = posY;
    }

    public int getHeaderHeight() {
        return headerHeight;
    }

    public void setHeaderHeight(int headerHeight) {
        this.headerHeight = headerHeight;
    }

    private int getOffsetToRefresh() {
        // Truncated to int: a 100 px header needs 120 px, a 75 px one 90.
        return (int) (headerHeight * RATIO_OF_HEADER_HEIGHT_TO_REFRESH);
    }

    public boolean isOverOffsetToRefresh() {
        // Reaching the offset exactly counts; with height 0 any position counts.
        return currentPosY >= getOffsetToRefresh();
    }
}
