/*
 * Wraps one tag view in a checkable frame that publishes the checked state as a drawable state and
 * passes the check on to the inner view.
 */
package com.selbedex.wang.view.flowlayout;

import android.content.Context;
import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;

/**
 * TagFlowLayout 中包住一个标签 View 的容器，带选中状态
 */
public class TagView extends FrameLayout implements Checkable {

    private static final int[] CHECK_STATE = new int[]{android.R.attr.state_checked};
    private boolean isChecked;

    public TagView(Context context) {
        super(context);
    }

    public View getTagView() {
        return getChildAt(0);
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // Asks for one extra slot so the checked state can be merged into the array.
        int[] states = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            mergeDrawableStates(states, CHECK_STATE);
        }
        return states;
    }

    @Override
    public void setChecked(boolean checked) {
        // Does nothing when the state is unchanged. Otherwise it refreshes the drawables and
        // forwards the state, as setChecked to a Checkable child or as setSelected to any other
        // child.
        if (this.isChecked != checked) {
            this.isChecked = checked;
            refreshDrawableState();
            View tag = getTagView();
            if (tag instanceof Checkable) {
                ((Checkable) tag).setChecked(checked);
            } else if (tag != null) {
                tag.setSelected(checked);
            }
        }
    }

    @Override
    public boolean isChecked() {
        return isChecked;
    }

    @Override
    public void toggle() {
        setChecked(!isChecked);
    }
}
