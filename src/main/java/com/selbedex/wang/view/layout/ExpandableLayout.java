/*
 * Vertical LinearLayout whose first child is an inflated title bar holding a title text and a
 * handle icon, followed by one collapsible content child. The constructor reads the title and bar
 * height from XML attributes, then builds the bar, gives it a rounded background in the theme
 * color and wires the handle. Tapping the handle toggles the child at index 1 between visible and
 * gone and swaps the handle icon to match. Any further children are never touched by the toggle.
 */
package com.selbedex.wang.view.layout;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.StringRes;
import android.support.v7.widget.TintTypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selbedex.base.common.listener.SafeClickListener;
import com.selbedex.utils.StringUtils;
import com.selbedex.wang.R;

public class ExpandableLayout extends LinearLayout {

    /**
     * Read from styleable index 0; when it is null or empty, the text from the layout file is
     * kept.
     */
    private String title;

    private TextView tvTitle;
    private ImageView ivHandle;
    private RelativeLayout rlTitle;
    /**
     * Pixel height of the title row, from styleable index 1; the fallback is 30 raw pixels, not
     * dp.
     */
    private int titleHeight;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TintTypedArray typedArray = TintTypedArray.obtainStyledAttributes(context, attrs, R.styleable.ExpandableLayout, defStyleAttr, 0);
        title = typedArray.getString(0);
        titleHeight = typedArray.getDimensionPixelSize(1, 30);
        //自定义属性使用结束调用此方法
        typedArray.recycle();
        // Vertical orientation keeps the title bar above the content child.
        setOrientation(VERTICAL);
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_expandable, null, false);
        rlTitle = (RelativeLayout) view.findViewById(R.id.expandable_rl_title);
        tvTitle = (TextView) view.findViewById(R.id.expandable_tv_title);
        ivHandle = (ImageView) view.findViewById(R.id.expandable_iv_handle);

        if (!StringUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        // The title bar is added first, so it sits at index 0 and children declared in XML follow
        // it.
        addView(view);
        LayoutParams lp = (LayoutParams) rlTitle.getLayoutParams();
        // The height is written into the existing params object without setLayoutParams, and the
        // first layout pass picks it up.
        lp.height = titleHeight;
        rlTitle.setBackground(getTitleBackground());
        setListener();
    }

    /***
     * 展开和收起子布局
     */
    private void setListener() {
        ivHandle.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                int childCount = getChildCount();
                if (childCount > 1) { //自带此布局算一个
                    // Only index 1 is toggled; with no content child the click does nothing.
                    View childView = getChildAt(1);
                    //收起
                    if (childView.getVisibility() == View.VISIBLE) {
                        childView.setVisibility(GONE);
                        ivHandle.setImageResource(R.drawable.ic_expand);
                    } else { //展开
                        ivHandle.setImageResource(R.drawable.ic_collapse);
                        childView.setVisibility(VISIBLE);
                    }
                }
            }
        });
    }

    public void setTitle(CharSequence title) {
        tvTitle.setText(title);
    }

    public void setTitle(@StringRes int title) {
        tvTitle.setText(title);
    }

    private GradientDrawable getTitleBackground() {
        TypedValue typedValue = new TypedValue();
        getContext().getTheme().resolveAttribute(R.attr.wwThemeColor, typedValue, true);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        // A rounded rectangle with radius item_radius, filled with wwThemeColor.
        gradientDrawable.setCornerRadius(getContext().getResources().getDimensionPixelSize(R.dimen.item_radius));
        gradientDrawable.setColor(typedValue.data);
        return gradientDrawable;
    }
}
