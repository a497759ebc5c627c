/* Stand-in for RongCloud IMKit's AutoRefreshListView (io.rong.imkit.widget): the message ListView, with the end it refreshes from. */
package io.rong.imkit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class AutoRefreshListView extends ListView {
    public enum Mode {
        START, END, BOTH
    }

    private Mode mode = Mode.START;

    public AutoRefreshListView(Context context) {
        super(context);
    }

    public AutoRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoRefreshListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only stored here; IMKit refreshes from this end.
     */
    public void setMode(Mode mode) {
        this.mode = mode;
    }
}
