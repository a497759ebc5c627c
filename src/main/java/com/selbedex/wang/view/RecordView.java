/*
 * A round record button: a touch-down while ready starts a handler loop that fills a progress
 * ring, and lifting the finger or moving out of the ring stops it. State moves from ready to
 * recording to completed, and a press under one second drops back to ready. Each tick comes
 * seekInterval ms after the last, up to maxProgress, and onDraw paints the ring, discs and icon
 * for the current state. OnRecordListener hears the start, the short press and the finish with
 * whole seconds; reset() is the only way back to ready once completed.
 */
package com.selbedex.wang.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.selbedex.wang.R;

public class RecordView extends View {

    private static final String INSTANCE_SAVED = "saved_instance";
    // attrs
    private static final String INSTANCE_STROKE_WIDTH = "stroke_width";
    private static final String INSTANCE_READY_DRAW = "ready_draw";
    private static final String INSTANCE_RECORDING_DRAW = "recording_draw";
    private static final String INSTANCE_COMPLETE_DRAW = "complete_draw";
    private static final String INSTANCE_UNFINISHED_COLOR = "unfinished_color";
    private static final String INSTANCE_FINISHED_COLOR = "finished_color";
    private static final String INSTANCE_INNER_STROKE_WIDTH = "inner_stroke_width";
    private static final String INSTANCE_RECORDING_CIRCLE_COLOR = "recording_circle_color";
    private static final String INSTANCE_BACK_COLOR = "back_color";
    private static final String INSTANCE_STATE = "state";
    private static final String INSTANCE_RECORD_TIME = "record_time";
    private static final String INSTANCE_SEEK_INTERVAL = "seek_interval";


    private static final String TAG = RecordView.class.getSimpleName();

    // color
    private static final int DEFAULT_BACK_COLOR = Color.rgb(0xff, 0xff, 0xff);
    private static final int DEFAULT_PROGRESS_BACK_COLOR = Color.rgb(0xe7, 0xe7, 0xe7);
    private static final int DEFAULT_PROGRESS_COLOR = Color.rgb(0xf9, 0x96, 0x62);
    private static final int DEFAULT_RECORDING_CIRCLE_COLOR = Color.rgb(0xe7, 0xe7, 0xe7);
    // dimensions
    private static final int DEFAULT_PROGRESS_WIDTH = 15;
    private static final int DEFAULT_INNER_ARC_WIDTH = 45;
    //rect
    private RectF finishedOuterRect = new RectF();
    private RectF unfinishedOuterRect = new RectF();

    private Paint innerCirclePaint;
    private Paint progressPain;
    private Paint recordingInnerPaint;
    private Paint iconPaint;

    /**
     * Canvas angles run clockwise from three o'clock, so -90 starts the ring at the top.
     */
    private int startAngle = -90;
    /**
     * Size in pixels used when the parent measures with AT_MOST.
     */
    private int minSize = 100;
    /**
     * Ticks in a full ring; at the default 50 ms per tick, 1200 ticks span 60 seconds.
     */
    private int maxProgress = 1200;
    private int progress = 0;

    /**
     * Used for the seconds reported when the ring fills and, in setMaxRecordSec, to derive
     * seekInterval.
     */
    private int maxRecordMill = 60 * 1000;//max record time MillSecond
    private int seekInterval = 50;//seek interval

    /**
     * Plain int constants, so state can be saved in the Bundle as an int and compared with ==.
     */
    private interface RecordState {
        int ready = 1;
        int recording = 2;
        int completed = 3;

    }

    /**
     * Current RecordState; it decides what onDraw paints and how onTouchEvent reacts.
     */
    private int state;

    private int readyDrawableRes;
    private int recordingDrawableRes;
    private int completedDrawableRes;

    private int unfinishedColor;
    private int finishedColor;

    private float strokeWidth;
    private float innerStrokeWidth;

    private int recordingCircleColor;
    private int backColor;

    /**
     * Built without a Looper, so it posts to the thread that creates the view, normally the UI
     * thread, where invalidate may be called.
     */
    Handler recordHandler = new Handler();
    /**
     * record runnable
     */
    Runnable recordRunnable = new Runnable() {
        @Override
        public void run() {
            // Runs on the handler every seekInterval ms until maxProgress; on reaching it, state
            // becomes completed, the listener gets onComplete and the ring keeps its full progress.
            progress++;
            invalidate();
            if (progress < maxProgress) {
                recordHandler.postDelayed(this, seekInterval);
            } else {
                state = RecordState.completed;
                // Reports the full length rather than measured time; e.g. 60000 ms gives 60.
                recordTime = maxRecordMill / 1000;
                if (recordListener != null) {
                    recordListener.onComplete(recordTime);
                }
            }
        }
    };
    /**
     * Wall-clock start in ms, set in startRecord and read by complete.
     */
    private long startTime;
    private int recordTime;
    private OnRecordListener recordListener;

    public RecordView(Context context) {
        this(context, null);
    }

    public RecordView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        minSize = 100;
        state = RecordState.ready;
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.RecordView, defStyleAttr, 0);
        initAttrs(ta);
        initPaint();
    }

    /**
     * Reads each attribute by its position in R.styleable.RecordView, so these indices must follow
     * the order declared there. Missing colors and widths fall back to the DEFAULT_ constants,
     * with widths in raw pixels, and a missing icon gives 0, which onDraw treats as no icon.
     */
    private void initAttrs(TypedArray ta) {
        backColor = ta.getColor(0, DEFAULT_BACK_COLOR);
        unfinishedColor = ta.getColor(1, DEFAULT_PROGRESS_BACK_COLOR);
        finishedColor = ta.getColor(2, DEFAULT_PROGRESS_COLOR);
        strokeWidth = ta.getDimensionPixelSize(3, DEFAULT_PROGRESS_WIDTH);
        readyDrawableRes = ta.getResourceId(4, 0);
        recordingDrawableRes = ta.getResourceId(5, 0);
        completedDrawableRes = ta.getResourceId(7, 0);
        innerStrokeWidth = ta.getDimensionPixelSize(6, DEFAULT_INNER_ARC_WIDTH);
        recordingCircleColor = ta.getColor(8, DEFAULT_RECORDING_CIRCLE_COLOR);
    }

    /**
     * Builds the paints from the current fields, so it must run after initAttrs and again after a
     * restore. The SRC_IN filter turns each opaque pixel of an icon into finishedColor, keeping
     * only the icon's alpha.
     */
    private void initPaint() {
        innerCirclePaint = new Paint();
        innerCirclePaint.setColor(backColor);
        innerCirclePaint.setAntiAlias(true);

        progressPain = new Paint();
        progressPain.setColor(unfinishedColor);
        progressPain.setStyle(Paint.Style.STROKE);
        progressPain.setAntiAlias(true);
        progressPain.setDither(true);
        progressPain.setStrokeWidth(strokeWidth);
        progressPain.setStrokeCap(Paint.Cap.ROUND);

        recordingInnerPaint = new Paint();
        recordingInnerPaint.setColor(recordingCircleColor);
        recordingInnerPaint.setAntiAlias(true);

        iconPaint = new Paint();
        iconPaint.setColorFilter(new PorterDuffColorFilter(finishedColor, PorterDuff.Mode.SRC_IN));
    }

    /**
     * Spreads the ticks over the new length so a full ring still takes maxProgress ticks; e.g. 30
     * s gives 30000 / 1200 = 25 ms per tick. Integer division truncates: 100 s gives 83 ms.
     */
    public void setMaxRecordSec(int maxRecordSec) {
        this.maxRecordMill = maxRecordSec * 1000;
        this.seekInterval = maxRecordMill / maxProgress;
    }

    public void setRecordListener(OnRecordListener recordListener) {
        this.recordListener = recordListener;
    }

    /**
     * Clears progress and times and redraws; it does not remove recordRunnable from the handler.
     */
    public void reset() {
        state = RecordState.ready;
        progress = 0;
        startTime = 0;
        recordTime = 0;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measuredWidth = measure(widthMeasureSpec);
        int measuredHeight = measure(heightMeasureSpec);
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    /**
     * EXACTLY keeps the given size, AT_MOST caps it at minSize (a wrap_content view in a 300 px
     * parent gets 100), and UNSPECIFIED keeps the spec's size. Width and height are measured
     * apart, so a non-square result draws an oval ring.
     */
    private int measure(int measureSpec) {
        int result;
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        if (mode == MeasureSpec.EXACTLY) {
            result = size;
        } else {
            result = size;
            if (mode == MeasureSpec.AT_MOST) {
                result = Math.min(minSize, size);
            }
        }

        return result;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();


        if (state == RecordState.ready || state == RecordState.completed) {
            // Disc just inside the stroke; e.g. width 100 and strokeWidth 15 give (100 - 30) / 2 +
            // 1 = 36.
            float r = (getWidth() - 2 * strokeWidth) / 2 + 1;
            // Inset by half the stroke plus 2 px so the stroke, centred on the rect edge, stays
            // inside the view. onTouchEvent reuses this rect as the touch area, so it holds the
            // bounds from the last draw.
            unfinishedOuterRect.set(strokeWidth / 2 + 2, strokeWidth / 2 + 2, width - strokeWidth / 2 - 2, height - strokeWidth / 2 - 2);
            progressPain.setColor(unfinishedColor);
            // Ready and completed both show the whole ring in the unfinished color, with the disc
            // drawn over the centre.
            canvas.drawArc(unfinishedOuterRect, startAngle, 360, false, progressPain);
            canvas.drawCircle(getWidth() / 2.0f, getHeight() / 2.0f, r, innerCirclePaint);
            if (state == RecordState.ready) {
                if (readyDrawableRes != 0) {
                    // The icon is decoded on each draw, centred, and tinted by iconPaint.
                    Bitmap drawable = BitmapFactory.decodeResource(getResources(), readyDrawableRes);
                    canvas.drawBitmap(drawable, (getWidth() - drawable.getWidth()) / 2, (getHeight() - drawable.getHeight()) / 2, iconPaint);
                }
            } else {
                if (completedDrawableRes != 0) {
                    Bitmap drawable = BitmapFactory.decodeResource(getResources(), completedDrawableRes);
                    canvas.drawBitmap(drawable, (getWidth() - drawable.getWidth()) / 2, (getHeight() - drawable.getHeight()) / 2, iconPaint);
                }
            }

        } else if (state == RecordState.recording) {
            // A smaller disc sits inside the background disc; e.g. width 200, strokeWidth 15 and
            // innerStrokeWidth 45 give (200 - 30 - 90) / 2 = 40 against a background radius of 86.
            float recordingRadius = (getWidth() - 2 * strokeWidth - 2 * innerStrokeWidth) / 2;
            float circleRadius = (getWidth() - 2 * strokeWidth) / 2 + 1;
            unfinishedOuterRect.set(strokeWidth / 2 + 2, strokeWidth / 2 + 2, width - strokeWidth / 2 - 2, height - strokeWidth / 2 - 2);
            finishedOuterRect.set(strokeWidth / 2 + 2, strokeWidth / 2 + 2, width - strokeWidth / 2 - 2, height - strokeWidth / 2 - 2);
            // Share of ticks done, in degrees; e.g. progress 300 of 1200 gives 90.
            float swipeAngle = 360 * ((float) progress / maxProgress);
            canvas.drawCircle(getWidth() / 2.0f, getHeight() / 2.0f, circleRadius, innerCirclePaint);
            canvas.drawCircle(getWidth() / 2.0f, getHeight() / 2.0f, recordingRadius, recordingInnerPaint);
            progressPain.setColor(unfinishedColor);
            // The rest of the ring starts where the finished arc ends: with 90 done it runs from 0
            // for 270 degrees, while the finished arc covers -90 to 0.
            canvas.drawArc(unfinishedOuterRect, startAngle + swipeAngle, 360 - swipeAngle, false, progressPain);
            progressPain.setColor(finishedColor);
            canvas.drawArc(finishedOuterRect, startAngle, swipeAngle, false, progressPain);

            if (recordingDrawableRes != 0) {
                Bitmap drawable = BitmapFactory.decodeResource(getResources(), recordingDrawableRes);
                canvas.drawBitmap(drawable, (getWidth() - drawable.getWidth()) / 2, (getHeight() - drawable.getHeight()) / 2, iconPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // A down while recording or completed does nothing; completed waits for reset().
                if (state == RecordState.ready) {
                    startRecord();
                }
                break;
            default:
                if (state == RecordState.recording) {
                    // finish on release or when the touch leaves the ring
                    if (action == MotionEvent.ACTION_UP || !unfinishedOuterRect.contains(event.getX(), event.getY())) {
                        complete();
                    }
                }
                break;
        }
        // Returning true for every event, the down included, keeps the rest of the gesture coming
        // here, so moves and the up can end a recording.
        return true;
    }

    private void startRecord() {
        state = RecordState.recording;
        // post runs the first tick at once; startTime is taken right after, so recordTime is
        // measured from here.
        recordHandler.post(recordRunnable);
        startTime = System.currentTimeMillis();
        if (recordListener != null) {
            recordListener.onStart();
        }
    }

    private void complete() {
        // Whole seconds, truncated; e.g. 1999 ms gives 1, and anything under 1000 ms gives 0 and
        // counts as too short.
        recordTime = (int) ((System.currentTimeMillis() - startTime) / 1000);

        if (recordTime < 1) {
            state = RecordState.ready;
            if (recordListener != null) {
                recordListener.onFile();
            }
        } else {
            state = RecordState.completed;
            if (recordListener != null) {
                recordListener.onComplete(recordTime);
            }
        }
        // Stops further ticks and clears progress in both branches, so the next recording starts
        // from an empty ring.
        recordHandler.removeCallbacks(recordRunnable);
        progress = 0;
        invalidate();
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        // Wraps the superclass state with the style fields, state, recordTime and seekInterval
        // under the INSTANCE_ keys; progress and startTime are not kept.
        Bundle bundle = new Bundle();
        bundle.putParcelable(INSTANCE_SAVED, super.onSaveInstanceState());
        bundle.putInt(INSTANCE_READY_DRAW, readyDrawableRes);
        bundle.putInt(INSTANCE_RECORDING_DRAW, recordingDrawableRes);
        bundle.putInt(INSTANCE_COMPLETE_DRAW, completedDrawableRes);
        bundle.putFloat(INSTANCE_STROKE_WIDTH, strokeWidth);
        bundle.putInt(INSTANCE_UNFINISHED_COLOR, unfinishedColor);
        bundle.putInt(INSTANCE_FINISHED_COLOR, finishedColor);
        bundle.putFloat(INSTANCE_INNER_STROKE_WIDTH, innerStrokeWidth);
        bundle.putInt(INSTANCE_RECORDING_CIRCLE_COLOR, recordingCircleColor);
        bundle.putInt(INSTANCE_BACK_COLOR, backColor);
        bundle.putInt(INSTANCE_STATE, state);
        bundle.putInt(INSTANCE_RECORD_TIME, recordTime);
        bundle.putInt(INSTANCE_SEEK_INTERVAL, seekInterval);
        return bundle;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            readyDrawableRes = bundle.getInt(INSTANCE_READY_DRAW);
            recordingDrawableRes = bundle.getInt(INSTANCE_RECORDING_DRAW);
            completedDrawableRes = bundle.getInt(INSTANCE_COMPLETE_DRAW);
            strokeWidth = bundle.getFloat(INSTANCE_STROKE_WIDTH);
            unfinishedColor = bundle.getInt(INSTANCE_UNFINISHED_COLOR);
            finishedColor = bundle.getInt(INSTANCE_FINISHED_COLOR);
            innerStrokeWidth = bundle.getFloat(INSTANCE_INNER_STROKE_WIDTH);
            recordingCircleColor = bundle.getInt(INSTANCE_RECORDING_CIRCLE_COLOR);
            backColor = bundle.getInt(INSTANCE_BACK_COLOR);
            this.state = bundle.getInt(INSTANCE_STATE);
            // No tick loop runs after a restore, so an interrupted recording comes back as ready.
            if (this.state == RecordState.recording) {
                this.state = RecordState.ready;
            }
            recordTime = bundle.getInt(INSTANCE_RECORD_TIME);
            seekInterval = bundle.getInt(INSTANCE_SEEK_INTERVAL);
            // The paints still hold the old colors and widths, so they are rebuilt from the
            // restored fields.
            initPaint();
            super.onRestoreInstanceState(bundle.getParcelable(INSTANCE_SAVED));
        } else {
            super.onRestoreInstanceState(state);
        }
    }

    /**
     * listener
     */
    public interface OnRecordListener {
        void onStart();

        /**
         * Called from complete when the press lasted under one second; state is already back to
         * ready.
         */
        void  onFile();

        /**
         * Measured whole seconds on release, or maxRecordMill / 1000 when the ring fills.
         */
        void onComplete(int recordTime);
    }
}
