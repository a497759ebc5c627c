/*
 * Full-screen overlay that, while erasing, fills the whole display rectangle with the skin's radar
 * theme color except for a circular hole at a caller-given center and radius, and otherwise leaves
 * itself see-through. startErase stores the circle and switches erase mode on, reset switches it
 * off, and both request a redraw so onDraw rebuilds the hole from the latest fields.
 */
package com.obderix.wangwangsocial.view.radar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import com.obderix.wangwangsocial.R;
import com.garletra.baselib.manager.SkinManager;

public class EraseView extends View {
    private RectF bgRect;
    private Paint bgPaint;
    private Path bgPath;
    /**
     * 擦除画布区域
     */
    private Path erasePath;
    private float centerX, centerY, eraseCircleR;
    private boolean erase;

    public EraseView(Context context) {
        this(context, null);
    }

    public EraseView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EraseView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.TRANSPARENT);

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);


        // Sized from the display metrics rather than the view's own bounds, so the fill spans the
        // full screen.
        bgRect = new RectF(0, 0, dm.widthPixels, dm.heightPixels);
        bgPaint = new Paint();
        bgPath = new Path();
        erasePath = new Path();

        bgPath.addRect(bgRect, Path.Direction.CW);

        // The circle fields are still zero here; onDraw resets and rebuilds this path before
        // clipping with it.
        erasePath.addCircle(centerX, centerY, eraseCircleR, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (erase) {
            erasePath.reset();
            //获取圆
            erasePath.addCircle(centerX, centerY, eraseCircleR, Path.Direction.CW);
            // DIFFERENCE removes the circle from the clip, so the fill below leaves a hole there;
            // the clip has to be set before drawing.
            canvas.clipPath(erasePath, Region.Op.DIFFERENCE);
            bgPaint.setColor(SkinManager.getInstance().getColor(R.color.theme_redar_color));
            canvas.drawPath(bgPath, bgPaint);
        }else{
            bgPaint.setColor(Color.TRANSPARENT);
            canvas.drawRect(bgRect,bgPaint);
        }
    }

    public void startErase(float centerX, float centerY, float r) {
        erase = true;
        this.centerX = centerX;
        this.centerY = centerY;
        eraseCircleR = r;
        invalidate();
    }

    public void reset() {
        erase = false;
        eraseCircleR = 0;
        invalidate();
    }
}
