/*
 * Toolbar whose content is a custom layout with a left image button, a title, a right image button
 * and right text. Styled attributes read in the constructor decide which of these start visible
 * and what they show, and the setters later change the texts and reveal them. All four views route
 * their clicks to this class, which reports them to one registered listener as one of three click
 * type codes.
 */
package com.bramerel.album.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.TintTypedArray;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.bramerel.album.R;

public class AlbumToolbar extends Toolbar implements View.OnClickListener {

    private ImageButton ibtLeft;
    private TextView tvTitle;
    private ImageButton ibtRight;
    private TextView tvbRight;
    private Drawable leftDrawable;
    private Drawable rightDrawable;
    private String titleText;
    private String rightText;
    /**
     * Within this class, OnClickListener names the nested interface below and not
     * View.OnClickListener, so listeners receive a click type rather than a View.
     */
    private OnClickListener clickListener;
    /**
     * Values passed to OnClickListener.onClick to say which part was tapped.
     */
    public static final int CLICK_TYPE_LEFT = 0x01;
    public static final int CLICK_TYPE_TITLE = 0x02;
    public static final int CLICK_TYPE_RIGHT = 0x03;

    public AlbumToolbar(Context context) {
        this(context, null);
    }

    public AlbumToolbar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attributes must be read before initView, which uses them to fill and reveal the views.
     * initListener must run after initView because it needs the inflated views.
     */
    public AlbumToolbar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final TintTypedArray a = TintTypedArray.obtainStyledAttributes(context,
                attrs, R.styleable.AlbumToolbar, defStyleAttr, 0);
        leftDrawable = a.getDrawable(R.styleable.AlbumToolbar_at_left_src);
        rightDrawable = a.getDrawable(R.styleable.AlbumToolbar_at_right_src);
        titleText = a.getString(R.styleable.AlbumToolbar_at_title);
        rightText = a.getString(R.styleable.AlbumToolbar_at_right_text);
        a.recycle();
        initView();
        initListener();
    }

    private void initView() {
        // Inflated without a parent and then added, so the layout becomes a child of this Toolbar.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.album_layout_toolbar, null, false);
        tvTitle = (TextView) view.findViewById(R.id.album_toolbar_tv_title);
        tvbRight = (TextView) view.findViewById(R.id.album_toolbar_tvb_right);
        ibtLeft = (ImageButton) view.findViewById(R.id.album_toolbar_ibt_left);
        ibtRight = (ImageButton) view.findViewById(R.id.album_toolbar_ibt_right);
        addView(view);
        // Each view is made visible only when its attribute was given. Otherwise it keeps whatever
        // visibility the layout declares.
        if (leftDrawable != null) {
            ibtLeft.setVisibility(View.VISIBLE);
            ibtLeft.setImageDrawable(leftDrawable);
        }
        if (rightDrawable != null) {
            ibtRight.setVisibility(View.VISIBLE);
            ibtRight.setImageDrawable(rightDrawable);
        }
        if (!TextUtils.isEmpty(titleText)) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(titleText);

        }
        if (!TextUtils.isEmpty(rightText)) {
            tvbRight.setVisibility(View.VISIBLE);
            tvbRight.setText(rightText);
        }

    }

    public void setRightTvText(String text) {
        tvbRight.setText(text);
        // Only GONE is changed, so a view set to INVISIBLE stays hidden after the text changes.
        if (tvbRight.getVisibility() == View.GONE) {
            tvbRight.setVisibility(View.VISIBLE);
        }
    }

    public void setTvTitle(String text) {
        tvTitle.setText(text);
        if (tvTitle.getVisibility() == View.GONE) {
            tvTitle.setVisibility(View.VISIBLE);
        }
    }

    public void setTvTitle(int resId) {
        tvTitle.setText(resId);
        if (tvTitle.getVisibility() == View.GONE) {
            tvTitle.setVisibility(View.VISIBLE);
        }
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    public TextView getTvRight() {
        return tvbRight;
    }


    private void initListener() {
        ibtLeft.setOnClickListener(this);
        tvTitle.setOnClickListener(this);
        ibtRight.setOnClickListener(this);
        tvbRight.setOnClickListener(this);
    }


    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Both right-side views report CLICK_TYPE_RIGHT, so a listener receives the same code for
        // either. Clicks are dropped while no listener is set.
        if (id == R.id.album_toolbar_ibt_left) {
            if (clickListener != null) {
                clickListener.onClick(CLICK_TYPE_LEFT);
            }
        } else if (id == R.id.album_toolbar_tv_title) {
            if (clickListener != null) {
                clickListener.onClick(CLICK_TYPE_TITLE);
            }
        } else if (id == R.id.album_toolbar_ibt_right) {
            if (clickListener != null) {
                clickListener.onClick(CLICK_TYPE_RIGHT);
            }
        } else if (id == R.id.album_toolbar_tvb_right) {
            if (clickListener != null) {
                clickListener.onClick(CLICK_TYPE_RIGHT);
            }
        }
    }


    /**
     * Receives CLICK_TYPE_LEFT, CLICK_TYPE_TITLE or CLICK_TYPE_RIGHT.
     */
    public interface OnClickListener {
        void onClick(int clickType);
    }
}
