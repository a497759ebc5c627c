/*
 * Renders a rolling waveform from the shared list that getRecList returns, which producers append
 * samples to. onDraw walks that list from the newest entry leftward, one bar per sample, until it
 * reaches the left padding. startView sets the flag and schedules frames, and each onDraw
 * schedules the next while the flag holds, so resetView or detaching ends the loop.
 */
package com.obderix.voice;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.czt.mp3recorder.BaseRecorder;
import com.obderix.wangwangsocial.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws the volume samples a recorder or player appends to its list (getRecList) as vertical bars,
 * newest on the right, offset pixels apart, redrawing while started.
 */
public class AudioWaveView extends View {

    /**
     * resetView and onDraw lock on this list, so code that appends to it should hold the same
     * lock.
     */
    private final List<Short> recList = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int offset = 1;
    private boolean started;
    private BaseRecorder baseRecorder;

    public AudioWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(getResources().getColor(R.color.theme_color));
    }

    public List<Short> getRecList() {
        return recList;
    }

    public void setOffset(int offset) {
        // Spacing below 1 is raised to 1, so the draw loop always moves left and ends.
        this.offset = Math.max(1, offset);
    }

    public void setBaseRecorder(BaseRecorder baseRecorder) {
        this.baseRecorder = baseRecorder;
    }

    public BaseRecorder getBaseRecorder() {
        return baseRecorder;
    }

    public void startView() {
        started = true;
        postInvalidateOnAnimation();
    }

    public void resetView() {
        started = false;
        synchronized (recList) {
            recList.clear();
        }
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        started = false;
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float mid = getHeight() / 2f;
        paint.setStrokeWidth(Math.max(1, offset / 2f));
        synchronized (recList) {
            float x = getWidth() - getPaddingRight();
            for (int i = recList.size() - 1; i >= 0 && x >= getPaddingLeft(); i--, x -= offset) {
                // Scales the sample's magnitude to half the view height, with a 1-pixel minimum;
                // e.g. a height of 100 gives mid 50, and a sample of 16384 gives a half-height of
                // about 25.
                float half = Math.max(1, Math.abs(recList.get(i)) * mid / Short.MAX_VALUE);
                canvas.drawLine(x, mid - half, x, mid + half, paint);
            }
        }
        if (started) {
            postInvalidateOnAnimation();
        }
    }
}
