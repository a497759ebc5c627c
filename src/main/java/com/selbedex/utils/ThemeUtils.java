package com.selbedex.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.support.annotation.AttrRes;
import android.util.TypedValue;

/**
 * 主题工具类
 */

public class ThemeUtils {

    /**
     * 获取带主题色的圆角背景
     *
     * @param context    上下文
     * @param resColorId 颜色属性资源
     * @return {@link GradientDrawable}
     */
    public GradientDrawable getThemeDefaultRoundDrawable(Context context, @AttrRes int resColorId) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        // The corner radius is fixed at 3dp, converted to px for this device.
        gradientDrawable.setCornerRadius(SizeUtils.dp2px(3f));
        TypedValue typedValue = new TypedValue();
        //     参数attr - 表示要解析的属性;
        //  参数outValue - 用来保存解析结果的 TypedValue;
        // 参数resolveRefs - 为 true 时解析引用直到最终值;
        context.getTheme().resolveAttribute(resColorId, typedValue, true);
        // resolveAttribute's return value is not checked. If the attribute does not resolve, data
        // keeps its default 0, which draws as fully transparent. With resolveRefs true, data holds
        // the final color only when the attribute resolves to a color value.
        gradientDrawable.setColor(typedValue.data);
        return gradientDrawable;
    }

    /**
     * 获取带主题色的圆角背景
     *
     * @param context     上下文
     * @param cornerRadia 圆角半径（dp）
     * @param resColorId  颜色属性资源
     * @return {@link GradientDrawable}
     */
    public GradientDrawable getThemeRoundDrawabel(Context context, int cornerRadia, @AttrRes int resColorId) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        // cornerRadia is given in dp and converted to px here.
        gradientDrawable.setCornerRadius(SizeUtils.dp2px(cornerRadia));
        TypedValue typedValue = new TypedValue();
        //     参数attr - 表示要解析的属性;
        //  参数outValue - 用来保存解析结果的 TypedValue;
        // 参数resolveRefs - 为 true 时解析引用直到最终值;
        context.getTheme().resolveAttribute(resColorId, typedValue, true);
        gradientDrawable.setColor(typedValue.data);
        return gradientDrawable;
    }

    /**
     * 获取带主题色的状态变化背景<br/>
     * 已选中和未选中<br/>
     * 这两个状态的selector
     *
     * @param context    上下文
     * @param resColorId 颜色属性资源
     */
    public StateListDrawable getCheckedBackground(Context context, @AttrRes int resColorId) {
        StateListDrawable stateListDrawable = new StateListDrawable();
        // The negative attribute id matches views whose state_checked is not set. The two entries
        // cover both states with the same shape.
        stateListDrawable.addState(new int[]{-android.R.attr.state_checked}, getCheckedDrawable(context, false, resColorId));
        stateListDrawable.addState(new int[]{android.R.attr.state_checked}, getCheckedDrawable(context, true, resColorId));
        return stateListDrawable;
    }

    /**
     * 获取带主题色的状态变化背景<br/>
     * 已选中和未选中<br/>
     * 这两个状态的selector
     *
     * @param context    上下文
     * @param resColorId 颜色属性资源
     */
    public StateListDrawable getSelectedBackground(Context context, @AttrRes int resColorId) {
        StateListDrawable stateListDrawable = new StateListDrawable();
        // Same as getCheckedBackground, but keyed on state_selected. getCheckedDrawable supplies
        // both looks.
        stateListDrawable.addState(new int[]{-android.R.attr.state_selected}, getCheckedDrawable(context, false, resColorId));
        stateListDrawable.addState(new int[]{android.R.attr.state_selected}, getCheckedDrawable(context, true, resColorId));
        return stateListDrawable;
    }

    /**
     * 获取带主题色的状态变化背景的Drawable<br/>
     * 背景是一个圆角矩形
     *
     * @param context    上下文
     * @param checked    是否已选中
     * @param resColorId 颜色属性资源
     * @return {@link GradientDrawable} 圆角矩形
     */
    public GradientDrawable getCheckedDrawable(Context context, boolean checked, @AttrRes int resColorId) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setCornerRadius(SizeUtils.dp2px(3f));
        TypedValue typedValue = new TypedValue();
        //     参数attr - 表示要解析的属性;
        //  参数outValue - 用来保存解析结果的 TypedValue;
        // 参数resolveRefs - 为 true 时解析引用直到最终值;
        context.getTheme().resolveAttribute(resColorId, typedValue, true);
        // Checked fills with the theme color. Unchecked is transparent with a 1dp border in the
        // same color, so both states share the same outline.
        if (checked) {
            gradientDrawable.setColor(typedValue.data);
        } else {
            gradientDrawable.setColor(Color.TRANSPARENT);
            gradientDrawable.setStroke(SizeUtils.dp2px(1), typedValue.data);
        }
        return gradientDrawable;
    }

    /**
     * 已选中和未选中时文本颜色的selector
     *
     * @param context    上下文
     * @param resColorId 颜色属性资源
     * @return {@link ColorStateList}
     */
    public ColorStateList getCheckedColor(Context context, @AttrRes int resColorId) {
        // Rows in stateArr pair with colorArr by index. Unchecked text takes the theme color, and
        // checked text is white to sit on the filled checked background.
        int[][] stateArr = {{-android.R.attr.state_checked}, {android.R.attr.state_checked}};
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(resColorId, typedValue, true);
        int[] colorArr = {typedValue.data, Color.WHITE};
        ColorStateList colorStateList = new ColorStateList(stateArr, colorArr);
        return colorStateList;
    }

    /**
     * 已选中和未选中时文本颜色的selector
     *
     * @param context    上下文
     * @param resColorId 颜色属性资源
     * @return {@link ColorStateList}
     */
    public ColorStateList getSelectedColor(Context context, @AttrRes int resColorId) {
        // Same pairing as getCheckedColor, keyed on state_selected.
        int[][] stateArr = {{-android.R.attr.state_selected}, {android.R.attr.state_selected}};
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(resColorId, typedValue, true);
        int[] colorArr = {typedValue.data, Color.WHITE};
        ColorStateList colorStateList = new ColorStateList(stateArr, colorArr);
        return colorStateList;
    }

    /**
     * 获取主题色
     *
     * @param c          上下文
     * @param resColorId 主题色
     * @return 属性对应的色值
     */
    public int getThemeColor(Context c, @AttrRes int resColorId) {
        // Returns the raw data field. It is a color only when the attribute resolves to a color.
        TypedValue typedValue = new TypedValue();
        c.getTheme().resolveAttribute(resColorId, typedValue, true);
        return typedValue.data;
    }
}
