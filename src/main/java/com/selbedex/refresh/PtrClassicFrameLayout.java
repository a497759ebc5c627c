/*
 * Adds no behaviour: each constructor passes straight to PtrFrameLayout, so the header, pulling
 * and load more all come from there.
 */
package com.selbedex.refresh;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 经典下拉刷新布局, 头部由调用者通过setHeaderView设置
 */
public class PtrClassicFrameLayout extends PtrFrameLayout {

    public PtrClassicFrameLayout(Context context) {
        super(context);
    }

    public PtrClassicFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PtrClassicFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
