/*
 * Compound view that inflates a fixed layout with an image and a line of text into this
 * LinearLayout. The content comes from the view's styled attributes and can later be changed
 * through setWords.
 */
package com.obderix.wangwangsocial.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.TintTypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obderix.wangwangsocial.R;

/**
 * 空提示框
 */

public class EmptyTipLayout extends LinearLayout
{

    private Drawable image;

    private String words;

    private TextView textView;

    public EmptyTipLayout(Context context)
    {
        this(context, null);
    }

    public EmptyTipLayout(Context context, @Nullable AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public EmptyTipLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        // Values are read by index into the EmptyTipLayout styleable: index 0 gives the drawable
        // and index 1 the text. Missing attributes leave image or words null, and initView
        // tolerates that.
        TintTypedArray typedArray = TintTypedArray.obtainStyledAttributes(context, attrs, R.styleable.EmptyTipLayout, defStyleAttr, 0);
        image = typedArray.getDrawable(0);
        words = typedArray.getString(1);
        // The array is recycled before initView because the needed values are already copied into
        // fields.
        typedArray.recycle();
        initView();
    }

    private void initView()
    {
        View view = View.inflate(getContext(), R.layout.layout_empty_tip, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.let_iv_image);
        textView = (TextView) view.findViewById(R.id.let_tv_words);
        // Without these attributes, the image and text defined in the inflated layout stay as they
        // are.
        if (image != null)
        {
            imageView.setImageDrawable(image);
        }
        if (!TextUtils.isEmpty(words))
        {
            textView.setText(words);
        }
        // The layout is inflated with a null root and then added, so LinearLayout's default layout
        // parameters apply to it.
        addView(view);
    }

    /**
     * Null or empty text is ignored, so this call cannot clear the tip.
     */
    public void setWords(String words)
    {
        if (textView != null && !TextUtils.isEmpty(words))
        {
            textView.setText(words);
        }
    }
}
