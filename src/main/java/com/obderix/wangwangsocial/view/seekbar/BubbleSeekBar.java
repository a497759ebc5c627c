package com.obderix.wangwangsocial.view.seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.obderix.wangwangsocial.R;

/**
 * A progress track from 0 to max (attribute bsb_max, default 100) with a round thumb at the
 * progress.
 */
public class BubbleSeekBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float max;
    private float progress;

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        android.content.res.TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BubbleSeekBar);
        // max is read once from the layout and fixed for the view's life.
        max = a.getFloat(R.styleable.BubbleSeekBar_bsb_max, 100);
        a.recycle();
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        // Progress is clamped to 0..max; with max 100, setProgress(130) stores 100.
        this.progress = Math.max(0, Math.min(max, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The thumb radius is a third of the height, and the track is half that thick.
        float radius = getHeight() / 3f;
        float y = getHeight() / 2f;
        // The track is inset by the radius so the thumb stays inside the padding at 0 and at max.
        float start = getPaddingLeft() + radius;
        float end = getWidth() - getPaddingRight() - radius;
        // For example, start 20, end 220 and progress 25 of 100 give x = 20 + 200*0.25 = 70.
        float x = start + (end - start) * progress / max;
        paint.setStrokeWidth(radius / 2);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(start, y, end, y, paint);
        // The filled part and the thumb use the theme colour.
        paint.setColor(getResources().getColor(R.color.theme_color));
        canvas.drawLine(start, y, x, y, paint);
        canvas.drawCircle(x, y, radius, paint);
    }
}
