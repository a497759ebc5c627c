/*
 * A button whose background is built in code as a state list of rounded rectangles with 5 dp
 * corners, colored from the theme's wwThemeColor and wwThemeColorDark attributes and a translucent
 * color for the disabled look. setTheme builds and sets that list; it runs from the constructor
 * and again on attach to a window, where the colors are resolved from the theme once more.
 */
package com.selbedex.wang.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.Button;

import com.selbedex.wang.R;

public class ThemeButton extends Button {
    public ThemeButton(Context context) {
        this(context, null);
    }

    public ThemeButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ThemeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTheme();
    }

    public void setTheme() {
        setBackground(getStateListDrawable());
    }

    private StateListDrawable getStateListDrawable() {
        StateListDrawable stateListDrawable = new StateListDrawable();
        // StateListDrawable picks the first entry whose states all match, so the two enabled
        // entries are tried before the disabled one.
        stateListDrawable.addState(new int[]{-android.R.attr.state_pressed, android.R.attr.state_enabled}, getGradientDrawable(false));
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled}, getGradientDrawable(true));
        // Only a disabled, unpressed button matches this entry; a disabled button that is pressed
        // matches none of the three.
        stateListDrawable.addState(new int[]{-android.R.attr.state_enabled, -android.R.attr.state_pressed}, getGradientEnableFalseDrawable());
        return stateListDrawable;
    }

    private GradientDrawable getGradientDrawable(boolean isPressed) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setCornerRadius(dp2px(5));
        TypedValue value = new TypedValue();
        TypedValue darkValue = new TypedValue();
        // With resolveRefs true references are followed, and data holds the color when the
        // attribute ends at a color value.
        getContext().getTheme().resolveAttribute(R.attr.wwThemeColor, value, true);
        getContext().getTheme().resolveAttribute(R.attr.wwThemeColorDark, darkValue, true);
        if (isPressed) {
            gradientDrawable.setColor(darkValue.data);
        } else {
            gradientDrawable.setColor(value.data);
        }
        // Bounds take the current size, which is 0 by 0 when called from the constructor.
        gradientDrawable.setBounds(0, 0, getWidth(), getHeight());
        return gradientDrawable;
    }

    private GradientDrawable getGradientEnableFalseDrawable() {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setCornerRadius(dp2px(5));
        gradientDrawable.setColor(ContextCompat.getColor(getContext(), R.color.bg_white_translucence));
        gradientDrawable.setBounds(0, 0, getWidth(), getHeight());
        return gradientDrawable;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setTheme();
    }


    private float dp2px(int dp) {
        float scale = getContext().getResources().getDisplayMetrics().density;
        // Adds 0.5 but returns a float, so e.g. 5 dp at density 2 gives 10.5.
        return (dp * scale + 0.5f);
    }
}
