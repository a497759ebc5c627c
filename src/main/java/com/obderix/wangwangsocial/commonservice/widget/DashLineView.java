/*
 * Draws a single dashed line across the middle of the view, horizontal when the orientation
 * attribute is 0 and vertical for any other value. The constructor builds the paint once from the
 * common_Dash attributes, taking the color through the skin manager. onDraw clears and refills the
 * shared Path on every pass before drawing it.
 */
package com.obderix.wangwangsocial.commonservice.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.garletra.baselib.manager.SkinManager;
import com.obderix.wangwangsocial.commonservice.R;

/**
 * 虚线控件
 */

public class DashLineView extends View {
    private int orientation;

    private Paint mPaint;
    private Path mPath;

    public DashLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DashLineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        float density = getResources().getDisplayMetrics().density;

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(2 * density);
        // The stroke is 2dp thick, with 2dp dashes and 2dp gaps, all scaled by screen density; at
        // density 3 that is 6px dashes and 6px gaps.
        mPaint.setPathEffect(new DashPathEffect(new float[]{2 * density, 2 * density}, 0));
        mPath = new Path();

        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.common_Dash, defStyleAttr, 0);
        int count = typedArray.getIndexCount();
        for (int i = 0; i < count; i++) {
            int attr = typedArray.getIndex(i);
            if (attr == R.styleable.common_Dash_common_dash_orientation) {
                orientation = typedArray.getInt(attr,0);
            } else if (attr == R.styleable.common_Dash_common_dash_color) {
                // The color attribute is read as a resource id, and that resource's entry name is
                // looked up in the current skin; if the skin has no color of that name, the line
                // falls back to gray.
                int color = typedArray.getResourceId(attr, 0);
                // 皮肤调色
                String colorName = getResources().getResourceEntryName(color);
                ColorStateList skinColor = SkinManager.getInstance().getColorByName(colorName);
                if (skinColor != null) {
                    mPaint.setColor(skinColor.getDefaultColor());
                } else {
                    mPaint.setColor(Color.GRAY);
                }
            }
        }
        typedArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // For a horizontal line the y offset is half the height, e.g. a 10px-high view draws from
        // (0,5) to (width,5); reset drops the previous pass's segment first.
        if (orientation == 0) {
            int startX = getHeight()/2;
            mPath.reset();
            mPath.moveTo(0,startX);
            mPath.lineTo(getWidth(),startX);
            canvas.drawPath(mPath,mPaint);
        } else {
            int startY = getWidth()/2;
            mPath.reset();
            mPath.moveTo(startY,0);
            mPath.lineTo(startY,getHeight());
            canvas.drawPath(mPath,mPaint);
        }

    }
}
