/*
 * Reports taps and long presses on RecyclerView rows. Every touch event is fed to a
 * GestureDetector without ever being intercepted, so scrolling and the rows' own touch handling
 * stay untouched. When the detector recognizes a gesture, it finds the child view under the touch
 * point and passes it with its adapter position to the listener.
 */
package com.selbedex.wang.common;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * RecyclerView 条目的点击与长按：由手势识别出点在哪个条目上
 */
public class RecyclerViewClickListener implements RecyclerView.OnItemTouchListener {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    private GestureDetector gestureDetector;
    /**
     * The listener may be null; gestures are then recognized but not reported.
     */
    private OnItemClickListener listener;

    public RecyclerViewClickListener(Context context, final RecyclerView recyclerView, OnItemClickListener listener) {
        this.listener = listener;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // If the touch lands between rows or outside every child, no view is found and
                // nothing is reported.
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null && RecyclerViewClickListener.this.listener != null) {
                    // getChildAdapterPosition can return RecyclerView.NO_POSITION (-1), for
                    // example when the item was just removed, and that value is passed on as is.
                    RecyclerViewClickListener.this.listener.onItemClick(child, recyclerView.getChildAdapterPosition(child));
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null && RecyclerViewClickListener.this.listener != null) {
                    RecyclerViewClickListener.this.listener.onItemLongClick(child, recyclerView.getChildAdapterPosition(child));
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // The detector only watches here. Returning false means the RecyclerView never routes the
        // gesture to onTouchEvent, which is why that method stays empty.
        gestureDetector.onTouchEvent(e);
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
