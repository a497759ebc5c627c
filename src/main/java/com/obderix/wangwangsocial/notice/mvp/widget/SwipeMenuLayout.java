/*
 * Gives the library swipe layout two public ways to hide a revealed menu; both scroll the content
 * straight back to offset 0.
 */
package com.obderix.wangwangsocial.notice.mvp.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 消息列表的侧滑删除行：内容在前，删除菜单在右，左滑露出；列表复用和点删除后收起
 */
public class SwipeMenuLayout extends com.mironor.view.SwipeMenuLayout {

    public SwipeMenuLayout(Context context) {
        super(context);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void smoothClose() {
        // scrollTo jumps at once, so this behaves exactly like quickClose.
        scrollTo(0, 0);
    }

    public void quickClose() {
        scrollTo(0, 0);
    }
}
