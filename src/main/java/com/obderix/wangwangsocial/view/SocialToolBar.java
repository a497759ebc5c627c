/*
 * Toolbar built from one inflated layout: a left icon, a title, a right text button and two right
 * icons, configured from SocialToolBar XML attributes. The constructor reads every attribute
 * first. initView then shows each part only when its attribute supplied content, and setListener
 * routes taps on the four clickable parts to onClick. onClick turns the tapped view into a
 * CLICK_TYPE_ code for the single int-based OnClickListener, so callers switch on that code rather
 * than on view ids.
 */
package com.obderix.wangwangsocial.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.TintTypedArray;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obderix.base.utils.StringUtils;
import com.obderix.wangwangsocial.R;
import com.garletra.baselib.manager.SkinManager;

public class SocialToolBar extends Toolbar implements View.OnClickListener {
    private ImageView toolbarIvbLeft;
    private ImageView toolbarIvbRight;
    private TextView toolbarTvTitle;
    private TextView toolbarTvbRight;
    private ImageView toolbarIvbRightSec;
    private OnClickListener clickListener;
    private Drawable leftIcon;
    private int leftIconPadding;
    private Drawable rightIcon;
    private String rightText;
    private String titleText;

    private int titleTxtColor;
    private int rightTxtColor;

    private Drawable rightSecIcon;


    /**
     * One code per clickable part; the title has none because it gets no click listener.
     */
    public static final int CLICK_TYPE_LEFT = 1;
    public static final int CLICK_TYPE_RIGHT_TXT = 2;
    public static final int CLICK_TYPE_RIGHT_ICON = 3;
    public static final int CLICK_TYPE_RIGHT_SEC_ICON = 4;


    public SocialToolBar(Context context) {
        this(context, null);
    }

    public SocialToolBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SocialToolBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read by position: 0 left icon, 1 left padding, 2 right icon, 3 second
        // right icon, 4 right text, 5 right text color, 6 title text, 7 title color.
        TintTypedArray typedArray = TintTypedArray.obtainStyledAttributes(context, attrs, R.styleable.SocialToolBar, defStyleAttr, 0);
        leftIcon = typedArray.getDrawable(0);
        leftIconPadding = typedArray.getDimensionPixelSize(1,0);
        rightIcon = typedArray.getDrawable(2);
        rightSecIcon = typedArray.getDrawable(3);
        rightText = typedArray.getString(4);
        titleText = typedArray.getString(6);
        rightTxtColor = typedArray.getColor(5,Color.DKGRAY);
        // A right text color from XML that equals the theme_color resource is replaced by
        // SkinManager's theme_color, so the button follows the current skin; the title color gets
        // no such swap. Without a color attribute, both colors default to dark gray.
        if (rightTxtColor == ContextCompat.getColor(getContext(), R.color.theme_color)) {
            rightTxtColor = SkinManager.getInstance().getColor(R.color.theme_color);
        }
        titleTxtColor = typedArray.getColor(7,Color.DKGRAY);
        typedArray.recycle();
        initView();
        setListener();
    }


    private void initView() {
        // Inflated with this toolbar as parent but not attached, so the layout root gets Toolbar
        // layout params; it is added explicitly at the end.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_toolbar, this, false);
        toolbarIvbLeft = (ImageView) view.findViewById(R.id.toolbar_ivb_left);
        toolbarTvTitle = (TextView) view.findViewById(R.id.toolbar_tv_title);
        toolbarTvbRight = (TextView) view.findViewById(R.id.toolbar_tvb_right);
        toolbarIvbRight = (ImageView) view.findViewById(R.id.toolbar_ivb_right);
        toolbarIvbRightSec = (ImageView)view.findViewById(R.id.toolbar_ivb_right_sec);

        if (leftIcon != null) {
            toolbarIvbLeft.setVisibility(VISIBLE);
            toolbarIvbLeft.setImageDrawable(leftIcon);
            // Padding is applied to the left and right sides only, with top and bottom set to 0; a
            // padding of 0 keeps the layout's own padding.
            if (leftIconPadding != 0){
                toolbarIvbLeft.setPadding(leftIconPadding,0,leftIconPadding,0);
            }
        }

        // Each part becomes VISIBLE only when its attribute is set and otherwise keeps the
        // layout's visibility. The title color is applied either way, so a title set later still
        // uses it.
        if (!StringUtils.isEmpty(titleText)) {
            toolbarTvTitle.setVisibility(VISIBLE);
            toolbarTvTitle.setText(titleText);
        }
        toolbarTvTitle.setTextColor(titleTxtColor);

        if (rightIcon != null) {
            toolbarIvbRight.setVisibility(VISIBLE);
            toolbarIvbRight.setImageDrawable(rightIcon);
        }
        if (rightSecIcon != null){
            toolbarIvbRightSec.setVisibility(VISIBLE);
            toolbarIvbRightSec.setImageDrawable(rightSecIcon);
        }

        if (!StringUtils.isEmpty(rightText)) {
            toolbarTvbRight.setText(rightText);
            toolbarTvbRight.setVisibility(VISIBLE);
            toolbarTvbRight.setTextColor(rightTxtColor);
        }
        addView(view);
    }

    private void setListener() {
        toolbarIvbLeft.setOnClickListener(this);
        toolbarTvbRight.setOnClickListener(this);
        toolbarIvbRight.setOnClickListener(this);
        toolbarIvbRightSec.setOnClickListener(this);
    }

    /**
     * Overloads View.setAlpha(float) with an int that changes only the background drawable,
     * leaving child views opaque. Values are clamped to 0..255, so -20 becomes 0 and 300 becomes
     * 255.
     */
    public void setAlpha(int alpha) {
        if (alpha < 0) {
            getBackground().setAlpha(0);
        } else if (alpha > 255) {
            getBackground().setAlpha(255);
        } else {
            getBackground().setAlpha(alpha);
        }
    }

    public void setRightTxtEnable(boolean enable) {
        if (enable) {
            toolbarTvbRight.setVisibility(VISIBLE);
        } else {
            toolbarTvbRight.setVisibility(GONE);
        }
    }

    public void setRightEnabled(boolean enable) {
        toolbarTvbRight.setEnabled(enable);
    }

    /**
     * Uses GONE, which frees the icon's space, whereas hideRightIcon uses INVISIBLE and keeps it.
     */
    public void setRightImgVisibility(boolean isVisibility) {
        toolbarIvbRight.setVisibility(isVisibility ? VISIBLE : GONE);
    }

    public void setRightTextVisibility(boolean isVisibility) {
        toolbarTvbRight.setVisibility(isVisibility ? VISIBLE : GONE);
    }

    public void setRightText(CharSequence text) {
        toolbarTvbRight.setText(text);
    }

    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void rightTextClickable(boolean clickable) {
        toolbarTvbRight.setClickable(clickable);
    }

    public void setRightTvColor(int value) {
        toolbarTvbRight.setTextColor(value);
    }

    /**
     * Also reveals the title if it stayed hidden because no title attribute was given.
     */
    public void setTitleText(CharSequence val) {
        toolbarTvTitle.setText(val);
        if (toolbarTvTitle.getVisibility() != VISIBLE){
            toolbarTvTitle.setVisibility(VISIBLE);
        }
    }

    public void hideRightIcon() {
        if (toolbarIvbRight != null) {
            toolbarIvbRight.setVisibility(View.INVISIBLE);
        }
    }
    public void showRightIcon() {
        if (toolbarIvbRight != null) {
            toolbarIvbRight.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // With no listener set, every tap is dropped.
        if (clickListener != null) {
            switch (v.getId()) {
                case R.id.toolbar_ivb_left:
                    clickListener.onClick(CLICK_TYPE_LEFT);
                    break;
                case R.id.toolbar_tvb_right:
                    clickListener.onClick(CLICK_TYPE_RIGHT_TXT);
                    break;
                case R.id.toolbar_ivb_right:
                    clickListener.onClick(CLICK_TYPE_RIGHT_ICON);
                    break;
                case R.id.toolbar_ivb_right_sec:
                    clickListener.onClick(CLICK_TYPE_RIGHT_SEC_ICON);
                    break;
            }
        }
    }

    /**
     * Inside this class the name hides View.OnClickListener, so clickListener and setClickListener
     * use this int-based callback.
     */
    public interface OnClickListener {
        void onClick(int clickType);
    }


}
