/*
 * Row with a title and a SwitchButton that reports check changes to one registered listener. The
 * constructor reads the title and initial checked state from XML, sets them on the inflated views
 * and styles the switch from the theme's colorPrimary. The thumb is primary when checked and gray
 * otherwise, and the track is white with an outline in the same two colors. The inner change
 * listener is attached after the initial setChecked and forwards each later change to whichever
 * listener is registered at that moment.
 */
package com.selbedex.wang.view.layout;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.TintTypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.selbedex.utils.SizeUtils;
import com.selbedex.wang.R;
import com.selbedex.wang.view.switchbutton.SwitchButton;

public class SwitchItemLayout extends FrameLayout {

    private String title;
    /**
     * Read from styleable index 1; only init reads it, and it is not updated when the switch
     * flips.
     */
    private boolean checked; //记录初始化时候的状态
    private TextView tvTitle;
    private SwitchButton swb;

    /**
     * Holds a single listener; addItemCheckChangeListener replaces it instead of adding to it.
     */
    private OnItemCheckChangeListener itemCheckChangeListener;

    public SwitchItemLayout(Context context) {
        this(context, null);
    }

    public SwitchItemLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TintTypedArray array = TintTypedArray.obtainStyledAttributes(context, attrs, R.styleable.SwitchItemLayout, defStyleAttr, 0);
        title = array.getString(0);
        checked = array.getBoolean(1, false);
        array.recycle();
        init(context);
    }

    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_switch_item, null);
        tvTitle = (TextView) view.findViewById(R.id.lst_tv_title);
        swb = (SwitchButton) view.findViewById(R.id.lsi_swb);
        if (title != null) {
            tvTitle.setText(title);
        }
        // The initial state is set before the change listener is attached, so it reaches no
        // callback.
        swb.setChecked(checked);
        swb.setBackDrawable(getSwitchBackground());
        swb.setThumbColor(getSwitchThumb());
        addView(view);
        // The outer listener is looked up on each change, so one registered after construction
        // still receives events; while it is null, changes go unreported.
        swb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (itemCheckChangeListener != null) {
                    itemCheckChangeListener.onCheckChange(isChecked);
                }
            }
        });
    }

    public void setTitle(CharSequence title) {
        this.tvTitle.setText(title);
    }

    public void setTitle(@StringRes int titleId) {
        this.tvTitle.setText(getContext().getString(titleId));
    }

    /**
     * 开关发生变化的监听器
     */
    public interface OnItemCheckChangeListener {
        /**
         * 回调
         */
        void onCheckChange(boolean isChecked);
    }


    public void addItemCheckChangeListener(OnItemCheckChangeListener itemCheckChangeListener) {
        this.itemCheckChangeListener = itemCheckChangeListener;
    }

    private ColorStateList getSwitchThumb() {
        TypedValue typedValue = new TypedValue();
        getContext().getTheme().resolveAttribute(R.attr.colorPrimary, typedValue, true);
        // ColorStateList takes the first state set that matches: checked picks colorPrimary, while
        // {-state_checked} matches any unchecked state and picks gray.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_checked},
                new int[]{-android.R.attr.state_checked}
        };
        int[] colors = new int[]{
                typedValue.data,
                ContextCompat.getColor(getContext(), R.color.gray)
        };
        ColorStateList colorStateList = new ColorStateList(states, colors);
        return colorStateList;
    }

    private StateListDrawable getSwitchBackground() {
        StateListDrawable stateListDrawable = new StateListDrawable();
        // The unchecked and checked drawables are separate objects, so each keeps its own stroke
        // color.
        stateListDrawable.addState(new int[]{-android.R.attr.state_checked}, getGradientDrawable(false));
        stateListDrawable.addState(new int[]{android.R.attr.state_checked}, getGradientDrawable(true));
        return stateListDrawable;
    }

    private GradientDrawable getGradientDrawable(boolean b) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        // Both states share a white fill and 20dp corners; only the color of the 1.5dp stroke
        // differs.
        gradientDrawable.setCornerRadius(SizeUtils.dp2px(20));
        gradientDrawable.setColor(Color.WHITE);
        TypedValue typedValue = new TypedValue();
        getContext().getTheme().resolveAttribute(R.attr.colorPrimary, typedValue, true);
        // b set to true gives the checked look with a colorPrimary stroke; false gives the gray
        // stroke.
        if (b) {
            gradientDrawable.setStroke(SizeUtils.dp2px(1.5f), typedValue.data);
        } else {
            gradientDrawable.setStroke(SizeUtils.dp2px(1.5f), ContextCompat.getColor(getContext(), R.color.gray));
        }
        return gradientDrawable;
    }

    /**
     * Exposes the inner switch, so callers can read or change its state directly.
     */
    public SwitchButton getSwitchButton() {
        return this.swb;
    }
}
