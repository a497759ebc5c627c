/*
 * A press schedules startRecord 500 ms ahead. Releasing earlier cancels it and takes a picture,
 * while a longer hold turns recording on, paints the inner disc red and calls recordStart. On
 * release, the hold time decides between recordShort and recordEnd; it is counted from the press
 * and so includes the first 500 ms. While handleEnable is false every touch is refused.
 */
package com.obderix.wangwangsocial.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The camera's shutter: a tap takes a picture, holding it records (a hold under 1.5 s is too short).
 */
public class CaptureButton extends View {

    private static final long LONG_PRESS = 500;
    private static final long MIN_RECORD = 1500;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CaptureLisenter captureLisenter;
    private boolean handleEnable = true;
    private boolean recording;
    private long downTime;
    /**
     * Runs on the UI thread through postDelayed, so recording is only changed on that thread.
     */
    private final Runnable startRecord = new Runnable() {
        @Override
        public void run() {
            recording = true;
            if (captureLisenter != null) {
                captureLisenter.recordStart();
            }
            invalidate();
        }
    };

    public CaptureButton(Context context) {
        this(context, null);
    }

    public CaptureButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCaptureLisenter(CaptureLisenter captureLisenter) {
        this.captureLisenter = captureLisenter;
    }

    public CaptureLisenter getCaptureLisenter() {
        return captureLisenter;
    }

    public void setHandleEnable(boolean handleEnable) {
        this.handleEnable = handleEnable;
    }

    public boolean getHandleEnable() {
        return handleEnable;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = Math.min(getWidth(), getHeight()) / 2f;
        paint.setColor(Color.LTGRAY);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r, paint);
        paint.setColor(recording ? Color.RED : Color.WHITE);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r * 0.7f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!handleEnable) {
            // Returning false refuses the press, so no later events of that gesture arrive here.
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downTime = System.currentTimeMillis();
                postDelayed(startRecord, LONG_PRESS);
                return true;
            case MotionEvent.ACTION_UP:
            // A cancelled gesture is handled like a release, so it too takes a picture or ends the
            // recording.
            case MotionEvent.ACTION_CANCEL:
                // Removing the pending start first keeps recording from starting after the finger
                // is up.
                removeCallbacks(startRecord);
                long held = System.currentTimeMillis() - downTime;
                if (captureLisenter != null) {
                    if (!recording) {
                        captureLisenter.takePictures();
                    } else if (held < MIN_RECORD) {
                        captureLisenter.recordShort(held);
                    } else {
                        captureLisenter.recordEnd(held);
                    }
                }
                recording = false;
                invalidate();
                return true;
            default:
                return true;
        }
    }
}
