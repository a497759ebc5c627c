package com.obderix.wangwangsocial.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * Shows its bitmap cropped to a circle inside a round border of the border colour.
 */
public class CircularImageView extends AppCompatImageView {

    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap bitmap;

    public CircularImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
        borderPaint.setColor(Color.WHITE);
    }

    public void setBorderColor(int color) {
        borderPaint.setColor(color);
        invalidate();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        // Only a bitmap given here is drawn round; with null, onDraw falls back to the plain image
        // view drawing.
        bitmap = bm;
        super.setImageBitmap(bm);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) {
            super.onDraw(canvas);
            return;
        }
        // The circle fits the view's smaller side and is centred at (size/2, size/2), so on a
        // non-square view it sits against the top-left edges rather than in the middle.
        float size = Math.min(getWidth(), getHeight());
        float border = borderPaint.getStrokeWidth();
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Matrix matrix = new Matrix();
        // The bitmap's shorter side is scaled to the diameter and the rest is cropped evenly. For
        // example, a 100 px view and a 200x400 bitmap give scale 0.5, a 100x200 image, and a y
        // shift of (100-200)/2 = -50, so the middle shows.
        float scale = size / Math.min(bitmap.getWidth(), bitmap.getHeight());
        matrix.setScale(scale, scale);
        matrix.postTranslate((size - bitmap.getWidth() * scale) / 2, (size - bitmap.getHeight() * scale) / 2);
        shader.setLocalMatrix(matrix);
        bitmapPaint.setShader(shader);
        // The fill is inset by the whole border width. The border stroke is centred on size/2 -
        // border/2, so its outer edge touches the view edge and its inner edge meets the fill.
        canvas.drawCircle(size / 2, size / 2, size / 2 - border, bitmapPaint);
        canvas.drawCircle(size / 2, size / 2, size / 2 - border / 2, borderPaint);
    }
}
