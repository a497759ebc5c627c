/*
 * Builds a title bar from an inflated layout holding a left button, a title, a search field and
 * two right buttons, each kept in a field. The three-argument constructor applies XML attributes
 * through the same public setters that callers use later, so attribute values and runtime calls
 * take one path. Each setter that changes a button's text or icon ends by recomputing that
 * button's visibility through showIfSet. Clicks on the three buttons pass through onClick to one
 * optional OnButtonClickListener, and showSearch swaps the title for the search field.
 */
package com.selbedex.wang.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selbedex.utils.EmptyUtils;
import com.selbedex.utils.LogUtils;
import com.selbedex.wang.R;

public class ToolBar extends RelativeLayout implements View.OnClickListener {

    /**
     * These views are looked up once in the constructor and never reassigned here, so every setter
     * relies on construction having finished.
     */
    private TextView tvLeft;
    private TextView tvTitle;
    private TextView tvRight;
    private TextView tvRightSecond;
    private EditText etSearch;

    private boolean showSearch = false;
    private String searchHint;

    /**
     * Stays null until setButtonClickListener is called; onClick checks for null, so taps before
     * then do nothing.
     */
    private OnButtonClickListener buttonClickListener;

    public ToolBar(Context context) {
        this(context, null);
        // call another constructor
    }

    public ToolBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        // call another constructor
    }

    /**
     * inflate with this as root attaches the layout as this view's first child, which
     * getChildAt(0) then casts to RelativeLayout. If that layout's root type or ids change, the
     * cast or the later use of a null lookup fails.
     */
    public ToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.layout_tool_bar, this);
        RelativeLayout cl = (RelativeLayout) getChildAt(0);
        tvLeft = (TextView) cl.findViewById(R.id.tool_bar_left_content);
        tvTitle = (TextView) cl.findViewById(R.id.tool_bar_title);
        tvRight = (TextView) cl.findViewById(R.id.tool_bar_right_content);
        tvRightSecond = (TextView) cl.findViewById(R.id.tool_bar_right_second_content);
        etSearch = (EditText) cl.findViewById(R.id.tool_bar_search);
        int padding = 12;
        float size = sp2px(padding);

        //1.为attrs确定要解析的样式属性
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ToolBar, defStyleAttr, 0);
        //2、获取每个属性
        int num = ta.getIndexCount();
        // Only attributes that carry a value are visited, so absent ones never reach the switch
        // and leave the inflated layout's own values in place.
        for (int i = 0; i < num; i++) {
            int attr = ta.getIndex(i);
            // The case numbers are positions within the R.styleable.ToolBar array, so they depend
            // on the order of attributes in that styleable; position 2 has no case and is passed
            // over.
            switch (attr) {
                case 0:
                    // Applied at once so the title and search field are swapped even if later
                    // attributes set the title text.
                    showSearch = ta.getBoolean(attr, false);
                    showSearch(showSearch);
                    break;

                case 1:
                    searchHint = ta.getString(attr);
                    // A missing or empty hint falls back to the string resource, so the field
                    // always gets some hint.
                    if (EmptyUtils.isEmpty(searchHint)) {
                        etSearch.setHint(getResources().getString(R.string.tool_bar_search));
                    } else {
                        etSearch.setHint(searchHint);
                    }
                    break;

                case 3:
                    cl.setBackgroundColor(ta.getColor(attr, Color.TRANSPARENT));
                    break;

                case 4:
                    setTitle(ta.getText(attr));
                    break;

                case 5:
                    setTitleColor(ta.getColor(attr, Color.BLACK));
                    break;

                case 6:
                    // getDimensionPixelSize returns pixels and the fallback 15 is also taken as
                    // pixels, so the size is set with COMPLEX_UNIT_PX to avoid scaling it a second
                    // time; the other size cases follow the same rule.
                    int titleSize = ta.getDimensionPixelSize(attr, 15);
                    tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
                    break;

                case 7:
                    Drawable leftIcon = ta.getDrawable(attr);
                    setLeftIcon(leftIcon);
                    break;

                case 8:
                    setLeftText(ta.getText(attr));
                    break;

                case 9:
                    setleftColor(ta.getColor(attr, Color.BLACK));
                    break;

                case 10:
                    int leftSize = ta.getDimensionPixelSize(attr, 15);
                    tvLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftSize);
                    break;

                case 11:
                    Drawable rightIcon = ta.getDrawable(attr);
                    setRightIcon(rightIcon);
                    break;

                case 12:
                    setRightText(ta.getText(attr));
                    break;

                case 13:
                    setRightColor(ta.getColor(attr, Color.BLACK));
                    break;

                case 14:
                    int rightSize = ta.getDimensionPixelSize(attr, 15);
                    tvRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightSize);
                    break;

                case 15:
                    Drawable rightSecondIcon = ta.getDrawable(attr);
                    setRightSecondIcon(rightSecondIcon);
                    break;

                case 16:
                    setRightSecondText(ta.getText(attr));
                    break;

                case 17:
                    setRightSecondColor(ta.getColor(attr, Color.BLACK));
                    break;

                case 18:
                    int rightSecondSize = ta.getDimensionPixelSize(attr, 15);
                    tvRightSecond.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightSecondSize);
                    break;

            }
        }


        // recycle hands the TypedArray back for reuse, so ta must not be read after this point.
        ta.recycle();
        // Visibility is settled once more after all attributes, so a button left with neither text
        // nor icon ends up GONE.
        showIfSet(tvLeft);
        showIfSet(tvRight);
        showIfSet(tvRightSecond);

        // The ToolBar itself listens to all three buttons, and onClick tells them apart by view
        // id.
        tvLeft.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        tvRightSecond.setOnClickListener(this);
    }

    /**
     * Exactly one of the search field and the title is VISIBLE after each call.
     */
    public void showSearch(boolean showSearch) {
        this.showSearch = showSearch;
        if (showSearch) {
            etSearch.setVisibility(VISIBLE);
            tvTitle.setVisibility(GONE);
        } else {
            etSearch.setVisibility(GONE);
            tvTitle.setVisibility(VISIBLE);
        }
    }

    //*************************************
    //用户操作的方法，设置主标题

    /**
     * 设置标题
     */
    public void setTitle(CharSequence title) {
        // Null or empty titles are ignored, so this method cannot clear a title that is already
        // shown.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
    }

    /**
     * 设置标题颜色
     */
    public void setTitleColor(@ColorInt int color) {
        tvTitle.setTextColor(color);
    }

    /**
     * 设置标题颜色，需要包含#号
     */
    public void setTitleColor(String color) {
        // A string without a leading '#' is only logged and the colour is left unchanged. With '#'
        // but a bad body such as "#12", Color.parseColor throws IllegalArgumentException, and a
        // null string throws NullPointerException; the other String colour setters behave the
        // same.
        if (!color.startsWith("#")) {
            LogUtils.d("格式不正确,使用#号开头");
        } else {
            tvTitle.setTextColor(Color.parseColor(color));
        }
    }

    /**
     * 设置标题大小，单位sp
     */
    public void setTitleSize(float size) {
        // The sp value is converted here and set as pixels, e.g. 16 sp with a scaledDensity of 2.0
        // becomes 32 px.
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, sp2px(size));
    }

    //*************************************
    //用户操作的方法，设置左侧文本/图标

    public void setLeftIcon(Drawable leftIcon) {
        // setCompoundDrawables draws a drawable only inside its bounds, so they are first set to
        // its minimum width and height. A null drawable removes the icon, and showIfSet then hides
        // the button if it has no text.
        if (leftIcon != null) {
            leftIcon.setBounds(0, 0, leftIcon.getMinimumWidth(), leftIcon.getMinimumHeight());
        }
        tvLeft.setCompoundDrawables(leftIcon, null, null, null);
        showIfSet(tvLeft);
    }

    /**
     * 设置左侧图标
     */
    public void setLeftIcon(@DrawableRes int drawableId) {
        // An unknown id makes getDrawable throw Resources.NotFoundException before the null check
        // is reached.
        Drawable leftIcon = getContext().getResources().getDrawable(drawableId);
        if (leftIcon != null) {
            leftIcon.setBounds(0, 0, leftIcon.getMinimumWidth(), leftIcon.getMinimumHeight());
        }
        tvLeft.setCompoundDrawables(leftIcon, null, null, null);
        showIfSet(tvLeft);
    }

    /**
     * 设置左侧内容
     */
    public void setLeftText(CharSequence leftText) {
        // Empty text is ignored, so the label cannot be cleared here, and visibility is rechecked
        // only when text is actually set.
        if (!TextUtils.isEmpty(leftText)) {
            tvLeft.setText(leftText);
            showIfSet(tvLeft);
        }
    }

    /**
     * 设置左侧内容颜色
     */
    public void setleftColor(@ColorInt int color) {
        tvLeft.setTextColor(color);
    }

    /**
     * 设置左侧内容颜色，需要包含#号
     */
    public void setleftColor(String color) {
        if (!color.startsWith("#")) {
            LogUtils.d("格式不正确,使用#号开头");
        } else {
            tvLeft.setTextColor(Color.parseColor(color));
        }
    }

    /**
     * 设置左侧内容大小，单位sp
     */
    public void setLeftSize(float size) {
        tvLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX, sp2px(size));
    }

    //*************************************
    //用户操作的方法，设置右侧文本/图标
    public void setRightIcon(Drawable rightIcon) {
        if (rightIcon != null) {
            rightIcon.setBounds(0, 0, rightIcon.getMinimumWidth(), rightIcon.getMinimumHeight());
        }
        // The icon goes in the left slot of tvRight, so it is drawn before any right-hand text,
        // the same placement used for the other buttons.
        tvRight.setCompoundDrawables(rightIcon, null, null, null);
        showIfSet(tvRight);
    }

    /**
     * 设置右侧图标
     */
    public void setRightIcon(@DrawableRes int drawableId) {
        Drawable rightIcon = getContext().getResources().getDrawable(drawableId);
        if (rightIcon != null) {
            rightIcon.setBounds(0, 0, rightIcon.getMinimumWidth(), rightIcon.getMinimumHeight());
        }
        tvRight.setCompoundDrawables(rightIcon, null, null, null);
        showIfSet(tvRight);
    }

    /**
     * 设置右侧文本
     */
    public void setRightText(CharSequence rightText) {
        if (!TextUtils.isEmpty(rightText)) {
            tvRight.setText(rightText);
            showIfSet(tvRight);
        }
    }

    /**
     * 设置右侧文本颜色
     */
    public void setRightColor(@ColorInt int color) {
        tvRight.setTextColor(color);
    }

    /**
     * 设置右侧文本颜色，需要包含#号
     */
    public void setRightColor(String color) {
        if (!color.startsWith("#")) {
            LogUtils.d("格式不正确,使用#号开头");
        } else {
            tvRight.setTextColor(Color.parseColor(color));
        }
    }

    /**
     * 设置右侧文本大小，单位sp
     */
    public void setRightSize(float size) {
        tvRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, sp2px(size));
    }
//*************************************
    //用户操作的方法，设置右侧第二个文本/图标

    /**
     * 设置右侧第二个图标
     */
    public void setRightSecondIcon(Drawable rightSecondIcon) {
        if (rightSecondIcon != null) {
            rightSecondIcon.setBounds(0, 0, rightSecondIcon.getMinimumWidth(), rightSecondIcon.getMinimumHeight());
        }
        // Same bounds rule as setLeftIcon; showIfSet then shows or hides the second right button
        // to match.
        tvRightSecond.setCompoundDrawables(rightSecondIcon, null, null, null);
        showIfSet(tvRightSecond);
    }

    /**
     * 设置右侧第二个图标 By Drawable Id
     */
    public void setRightSecondIcon(@DrawableRes int drawableId) {
        Drawable rightSecondIcon = getContext().getResources().getDrawable(drawableId);
        if (rightSecondIcon != null) {
            rightSecondIcon.setBounds(0, 0, rightSecondIcon.getMinimumWidth(), rightSecondIcon.getMinimumHeight());
        }
        tvRightSecond.setCompoundDrawables(rightSecondIcon, null, null, null);
        showIfSet(tvRightSecond);
    }

    /**
     * 设置右侧第二个文本
     */
    public void setRightSecondText(CharSequence rightSecondText) {
        if (!TextUtils.isEmpty(rightSecondText)) {
            tvRightSecond.setText(rightSecondText);
            showIfSet(tvRightSecond);
        }
    }

    /**
     * 设置右侧第二个文本颜色
     */
    public void setRightSecondColor(@ColorInt int color) {
        tvRightSecond.setTextColor(color);
    }

    /**
     * 设置右侧第二个文本颜色，需要包含#号
     */
    public void setRightSecondColor(String color) {
        if (!color.startsWith("#")) {
            LogUtils.d("格式不正确,使用#号开头");
        } else {
            tvRightSecond.setTextColor(Color.parseColor(color));
        }
    }

    /**
     * 设置右侧第二个文本大小，单位sp
     */
    public void setRightSecondSize(float size) {
        tvRightSecond.setTextSize(TypedValue.COMPLEX_UNIT_PX, sp2px(size));
    }

    /**
     * 左侧默认点击的方法，暂未实现
     */
    private void leftDefaultOnClick() {

    }

    /**
     * 设置按钮点击事件的监听器
     */
    public void setButtonClickListener(OnButtonClickListener buttonClickListener) {
        // Replaces any earlier listener; passing null turns the three button taps back into
        // no-ops.
        this.buttonClickListener = buttonClickListener;
    }


    /**
     * A button shows only once it has a word or an icon, so an unused one is no blank tap area.
     */
    private void showIfSet(TextView button) {
        boolean set = !TextUtils.isEmpty(button.getText());
        // getCompoundDrawables returns four slots (left, top, right, bottom), and a non-null
        // drawable in any of them keeps the button visible.
        for (Drawable d : button.getCompoundDrawables()) {
            set |= d != null;
        }
        button.setVisibility(set ? VISIBLE : GONE);
    }

    public EditText getSearch() {
        return this.etSearch;
    }

    public String getSearchContent() {
        // Leading and trailing whitespace is removed, so a field holding only spaces yields an
        // empty string.
        return this.etSearch.getText().toString().trim();
    }

    //*************************************
    //工具方法，用来转换sp = px
    private int sp2px(float spValue) {
        // scaledDensity includes the user's font-size setting. Adding 0.5 before the int cast
        // rounds to nearest for positive values: 13 sp at 1.5 gives 19.5 + 0.5 = 20 px, while 12
        // sp gives 18.0 + 0.5, cut to 18.
        final float fontScale = getContext().getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }


    @Override
    public void onClick(View view) {
        // The ids must match those looked up in the constructor; a tap with no listener set does
        // nothing.
        switch (view.getId()) {
            case R.id.tool_bar_left_content:
                if (buttonClickListener != null) {
                    buttonClickListener.onLeftClick();
                }
                break;
            case R.id.tool_bar_right_second_content:
                if (buttonClickListener != null) {
                    buttonClickListener.onRightSecondClick();
                }
                break;
            case R.id.tool_bar_right_content:
                if (buttonClickListener != null) {
                    buttonClickListener.onRightClick();
                }
                break;
        }
    }


    /**
     * Receives taps from the left, right and second right buttons; a ToolBar holds at most one
     * listener, set through setButtonClickListener.
     */
    public interface OnButtonClickListener {
        void onLeftClick();

        void onRightClick();

        void onRightSecondClick();
    }
}
