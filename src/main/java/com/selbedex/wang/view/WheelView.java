/*
 * Shows a vertical list of strings in a scroll view where the selected entry sits in the middle
 * row, with offset blank rows above and below it. setItems builds one TextView per entry, measures
 * the first one to fix the row height, and sizes the wheel to 2*offset+1 rows. Scrolling recolors
 * the middle row; after a touch ends, the wheel waits for scrolling to stop, snaps to the nearest
 * row and reports it. selectedIndex counts real entries only, so the scroll position equals
 * selectedIndex times the row height.
 */
package com.selbedex.wang.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器：选中项居中（上下各留 offset 个空位），停止滚动时对齐到最近的一项
 */
public class WheelView extends ScrollView {

    public interface OnWheelViewListener {
        void onSelected(int selectedIndex, String item);
    }

    private LinearLayout views;
    /**
     * Holds the entries with offset empty strings added at both ends, so a real entry at index i
     * sits at i + offset here.
     */
    private List<String> items = new ArrayList<>();
    private int offset = 1;
    private int selectedIndex = 0;
    private int itemHeight = 0;
    private OnWheelViewListener onWheelViewListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        views = new LinearLayout(context);
        views.setOrientation(LinearLayout.VERTICAL);
        addView(views);
    }

    public List<String> getItems() {
        return items;
    }

    public void setItems(List<String> list) {
        items = new ArrayList<>();
        for (int i = 0; i < offset; i++) items.add("");
        items.addAll(list);
        for (int i = 0; i < offset; i++) items.add("");
        views.removeAllViews();
        for (String item : items) {
            views.addView(createView(item));
        }
        refreshColors(0);
        // Posted so the scroll runs after the views added above have been laid out and the content
        // is tall enough to scroll.
        post(new Runnable() {
            @Override
            public void run() {
                scrollTo(0, selectedIndex * itemHeight);
            }
        });
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        // Must be called before setItems, since the padding rows and the wheel height are computed
        // from offset there.
        this.offset = offset;
    }

    /**
     * 选中第 position 项（不含占位）
     */
    public void setSeletion(int position) {
        // Not clamped here; the post defers the smooth scroll until after layout, and no listener
        // is called.
        selectedIndex = position;
        post(new Runnable() {
            @Override
            public void run() {
                smoothScrollTo(0, selectedIndex * itemHeight);
            }
        });
    }

    public String getSeletedItem() {
        // Shifts past the leading placeholders; an index beyond the list yields an empty string
        // instead of throwing.
        int index = selectedIndex + offset;
        return index < items.size() ? items.get(index) : "";
    }

    public int getSeletedIndex() {
        return selectedIndex;
    }

    public void setOnWheelViewListener(OnWheelViewListener onWheelViewListener) {
        this.onWheelViewListener = onWheelViewListener;
    }

    public OnWheelViewListener getOnWheelViewListener() {
        return onWheelViewListener;
    }

    private TextView createView(String item) {
        TextView tv = new TextView(getContext());
        tv.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tv.setSingleLine(true);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        tv.setText(item);
        tv.setGravity(Gravity.CENTER);
        int padding = (int) (15 * getResources().getDisplayMetrics().density);
        tv.setPadding(padding, padding, padding, padding);
        // Only the first view created measures itself; every row is taken to share that height.
        if (itemHeight == 0) {
            tv.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
            itemHeight = tv.getMeasuredHeight();
            // Two blocks of offset rows plus the selected row, e.g. offset 1 gives three rows of
            // itemHeight.
            views.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight * (offset * 2 + 1)));
            ViewGroup.LayoutParams lp = getLayoutParams();
            if (lp != null) {
                lp.height = itemHeight * (offset * 2 + 1);
                setLayoutParams(lp);
            }
        }
        return tv;
    }

    private void refreshColors(int y) {
        // Rounds the scroll to the nearest row and adds offset to reach the child index: with
        // itemHeight 50 and y 74, (74+25)/50 = 1, and adding offset 1 highlights child 2, the
        // second real entry.
        int position = itemHeight == 0 ? 0 : (y + itemHeight / 2) / itemHeight + offset;
        for (int i = 0; i < views.getChildCount(); i++) {
            ((TextView) views.getChildAt(i)).setTextColor(i == position ? Color.parseColor("#0288ce") : Color.parseColor("#bbbbbb"));
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        refreshColors(t);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean handled = super.onTouchEvent(ev);
        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            postDelayed(new Runnable() {
                // Captured when the runnable is built at the up event; each run compares against
                // it and reposts every 100 ms until two readings match, so a fling finishes before
                // settle runs.
                private int lastY = getScrollY();

                @Override
                public void run() {
                    int y = getScrollY();
                    if (y != lastY) {
                        lastY = y;
                        postDelayed(this, 100);
                        return;
                    }
                    settle();
                }
            }, 100);
        }
        return handled;
    }

    private void settle() {
        if (itemHeight == 0) return;
        int y = getScrollY();
        int index = Math.round((float) y / itemHeight);
        // The upper bound is the last real entry: 5 entries with offset 1 give 7 items and max 4.
        // With itemHeight 50 and y 130, round(2.6) = 3 is selected and the wheel scrolls to 150.
        // An empty list gives max -1, which clamps to 0.
        int max = items.size() - offset * 2 - 1;
        selectedIndex = Math.max(0, Math.min(max, index));
        smoothScrollTo(0, selectedIndex * itemHeight);
        if (onWheelViewListener != null) {
            onWheelViewListener.onSelected(selectedIndex, getSeletedItem());
        }
    }
}
