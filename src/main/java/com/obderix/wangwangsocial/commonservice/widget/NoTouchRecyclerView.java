/*
 * A RecyclerView whose own touch handling is switched off. Because onTouchEvent always returns
 * false, the user can't drag or fling the list, and each touch it doesn't consume is passed back
 * up to its parent.
 */
package com.obderix.wangwangsocial.commonservice.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class NoTouchRecyclerView extends RecyclerView {
    public NoTouchRecyclerView(Context context) {
        super(context);
    }

    public NoTouchRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NoTouchRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // 不处理触摸事件
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return false;
    }
}
