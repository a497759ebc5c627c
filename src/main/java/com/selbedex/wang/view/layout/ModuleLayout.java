/*
 * Vertical LinearLayout headed by an inflated title bar with a title text, an optional left icon
 * and an optional right handle image. XML attributes set the title, bar height, both icons and
 * whether they show, and initView applies them once. The public methods change the title, title
 * icon and handle afterwards. A click on the handle goes to the registered OnHandleClickListener,
 * which is looked up at click time, so it can be set at any point after construction.
 */
package com.selbedex.wang.view.layout;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.StringRes;
import android.support.v7.widget.TintTypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selbedex.base.common.listener.SafeClickListener;
import com.selbedex.wang.R;

/**
 * 模块布局
 */
public class ModuleLayout extends LinearLayout {

    private String title;
    /**
     * Gates showTitleIcon(): the icon is applied only while this flag from XML is true.
     */
    private boolean showTitleIcon;
    /**
     * Read from styleable index 4; showHandle and hideHandle update it, but only initView reads
     * it.
     */
    private boolean showHandle;
    private Drawable titleIcon;
    private Drawable handleIcon;
    private OnHandleClickListener handleClickListener;

    private TextView tvTitle;
    private ImageView ivHandle;
    /**
     * Pixel height of the title bar, from styleable index 1; the default is 45 raw pixels.
     */
    private int titleHeight;

    public ModuleLayout(Context context) {
        this(context, null);
    }

    public ModuleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ModuleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TintTypedArray typedArray = TintTypedArray.obtainStyledAttributes(context, attrs, R.styleable.ModuleLayout, defStyleAttr, 0);
        title = typedArray.getString(0);
        titleHeight = typedArray.getDimensionPixelSize(1, 45);
        // Indices follow the styleable order: 2 and 3 are the title icon flag and drawable, 4 and
        // 5 the handle flag and drawable.
        showTitleIcon = typedArray.getBoolean(2, false);
        showHandle = typedArray.getBoolean(4, false);
        titleIcon = typedArray.getDrawable(3);
        handleIcon = typedArray.getDrawable(5);
        //自定义属性使用结束调用此方法
        typedArray.recycle();

        setOrientation(VERTICAL);
        initView(context);
    }

    /***
     * 初始化布局
     */
    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_module, null);
        tvTitle = (TextView) view.findViewById(R.id.module_tv_title);
        ivHandle = (ImageView) view.findViewById(R.id.module_iv_handle);
        // Inflated with a null root, the bar has no layout params until this addView gives it
        // LinearLayout defaults, which makes the cast below valid.
        addView(view);
        if (title != null && !title.isEmpty()) {
            tvTitle.setText(title);
        }
        showTitleIcon();

        LayoutParams lp = (LayoutParams) view.getLayoutParams();
        lp.height = titleHeight;
        view.setBackground(getTitleBackground());
        // When the flag is false, the handle keeps the visibility the layout file gives it; it is
        // not hidden here.
        if (showHandle) {
            ivHandle.setVisibility(VISIBLE);
        }
        // A null handleIcon keeps the image set in the layout file.
        if (handleIcon != null) {
            ivHandle.setImageDrawable(handleIcon);
        }

        //标题栏点击事件（作用于ImageView）
        ivHandle.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                if (handleClickListener != null) {
                    handleClickListener.onHandleClick();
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

    /**
     * 隐藏标题栏Icon
     */
    public void hideTitleIcon() {
        // Clears the icon without changing the showTitleIcon flag, so showTitleIcon() can put it
        // back.
        tvTitle.setCompoundDrawables(null, null, null, null);
    }

    /***
     * 显示标题栏Icon
     */
    public void showTitleIcon() {
        if (showTitleIcon && titleIcon != null) {
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // intrinsic size first; a drawable with empty bounds would not show.
            titleIcon.setBounds(0, 0, titleIcon.getIntrinsicWidth(), titleIcon.getIntrinsicHeight());
            tvTitle.setCompoundDrawables(titleIcon, null, null, null);
        }
    }

    /**
     * 显示标题栏右侧图标
     */
    public void showHandle() {
        ivHandle.setVisibility(VISIBLE);
        showHandle = true;
    }

    /**
     * 隐藏标题栏右侧图标
     */
    public void hideHandle() {
        ivHandle.setVisibility(GONE);
        showHandle = false;
    }

    public void setHandleClickListener(OnHandleClickListener handleClickListener) {
        this.handleClickListener = handleClickListener;
    }

    /***
     * 标题栏右侧图标点击事件
     */
    public interface OnHandleClickListener {
        /**
         * 回调
         */
        void onHandleClick();
    }

    /**
     * Draws the same rounded, theme-colored rectangle as the expandable layout's title bar.
     */
    private GradientDrawable getTitleBackground() {
        TypedValue typedValue = new TypedValue();
        getContext().getTheme().resolveAttribute(R.attr.wwThemeColor, typedValue, true);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setCornerRadius(getContext().getResources().getDimensionPixelSize(R.dimen.item_radius));
        gradientDrawable.setColor(typedValue.data);
        return gradientDrawable;
    }
}
