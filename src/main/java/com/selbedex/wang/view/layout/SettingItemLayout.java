/*
 * Row view with a title, an optional value text and an optional forward arrow, inflated from a
 * layout and configured once from XML attributes. The value text is shown and used only when the
 * showValue attribute is true. Otherwise setValue ignores calls and getValue returns an empty
 * string.
 */
package com.selbedex.wang.view.layout;

import android.content.Context;
import android.support.v7.widget.TintTypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.selbedex.wang.R;

/**
 * 纯文字表格布局
 */
public class SettingItemLayout extends FrameLayout {

    private String title;
    private String value;
    private boolean showGo;
    /**
     * Read from styleable index 2 and fixed after construction; it decides whether the value text
     * is ever used.
     */
    private boolean showValue;
    private TextView tvTitle;
    private TextView tvValue;
    private ImageView ivGo;

    public SettingItemLayout(Context context) {
        this(context, null);
    }

    public SettingItemLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TintTypedArray array = TintTypedArray.obtainStyledAttributes(context, attrs, R.styleable.SettingItemLayout, defStyleAttr, 0);
        title = array.getString(0);
        value = array.getString(1);
        showGo = array.getBoolean(3, false);
        showValue = array.getBoolean(2, false);
        array.recycle();
        // Makes the whole row take clicks, not only its child views.
        setClickable(true);
        init(context);
    }

    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_setting_item, null);

        tvTitle = (TextView) view.findViewById(R.id.lst_tv_title);
        tvValue = (TextView) view.findViewById(R.id.lst_tv_value);
        ivGo = (ImageView) view.findViewById(R.id.lst_iv_go);
        if (title != null) {
            tvTitle.setText(title);
        }
        // A value shows only when it is set and showValue allows it.
        if (value != null && showValue) {
            tvValue.setVisibility(VISIBLE);
            tvValue.setText(value);
        }
        if (showGo) {
            ivGo.setVisibility(VISIBLE);
        }
        // Added after configuration; because the inflation root was null, the row gets FrameLayout
        // default params here.
        addView(view);
    }

    /**
     * 更新value
     */
    public void setValue(String value) {
        // Without showValue the call is ignored, so the value text never becomes visible through
        // this method.
        if (tvValue != null && showValue) {
            tvValue.setVisibility(VISIBLE);
            tvValue.setText(value);
        }
    }

    /**
     * 获取value
     */
    public String getValue() {
        return tvValue != null && showValue ? tvValue.getText().toString() : "";
    }
}
