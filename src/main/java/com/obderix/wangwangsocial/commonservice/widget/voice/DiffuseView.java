/*
 * Push-to-talk record button that draws pulsing rings while it records and drives the
 * AudioRecorder singleton. A touch down schedules startRunnable after 200 ms, unless it comes
 * within 500 ms of the last release. The runnable sets the output file, starts the animation and
 * starts recording. Release stops the recording and keeps it, or cancels it if the finger strayed
 * outside the view. Recorder callbacks start a one-minute CountDownTimer that counts seconds in
 * time. They reject recordings shorter than two ticks and read the file's duration before
 * reporting completion. realse resets the timer and the counter after each outcome.
 */
package com.obderix.wangwangsocial.commonservice.widget.voice;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.garletra.baselib.manager.SkinManager;
import com.obderix.wangwangsocial.commonservice.R;
import com.obderix.wangwangsocial.commonservice.utils.audio.AudioRecorder;
import com.obderix.wangwangsocial.speechservice.util.WWSpeechUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class DiffuseView extends View {

    private Paint paint;
    private Paint linePaint;

    private int mainColor;
    private int minRadius;
    private int offsetRadius;
    private float distance;
    private float density;

    private int viewWidth;
    private int viewHeight;
    private int cx;                             // 圆心X坐标
    private int cy;                             // 圆心Y坐标

    private boolean running = false;
    /**
     * Parallel lists with one entry per ring: index 0 is the outer ring and index 1 the inner
     * ring.
     */
    private List<Integer> alphaList = new ArrayList<>();
    private List<Integer> radiusList = new ArrayList<>();
    private boolean willCancel;//是否要取消

    private Bitmap centerBitmap;

    public DiffuseView(Context context) {
        this(context, null);
    }

    public DiffuseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiffuseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        density = getResources().getDisplayMetrics().density;
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.common_DiffuseView, defStyleAttr, 0);
        //获取attrs中的属性
        int n = a.getIndexCount();
        // Only attributes actually set in XML are visited. An absent radius attribute therefore
        // leaves its field at 0, and an absent colour leaves mainColor at 0; the fallbacks passed
        // here are not used.
        for (int i = 0; i < n; i++) {
            int attr = a.getIndex(i);
            if (attr == R.styleable.common_DiffuseView_common_diffuseView_minRadius) {
                minRadius = (int) a.getDimension(attr, 32 * density);
            } else if (attr == R.styleable.common_DiffuseView_common_diffuseView_offsetRadius) {
                offsetRadius = (int) a.getDimension(attr, 12 * density);
            } else if (attr == R.styleable.common_DiffuseView_common_diffuseView_color) {
                mainColor = a.getColor(attr, Color.RED);
                // When the colour attribute refers to a resource, the resource's entry name is
                // looked up in SkinManager. A skin colour found there overrides the theme value.
                int colorResId = a.getResourceId(attr, 0);
                if (colorResId != 0) {
                    String colorName = getResources().getResourceEntryName(colorResId);
                    ColorStateList colorStateList = SkinManager.getInstance().getColorByName(colorName);
                    if (colorStateList != null) {
                        mainColor = colorStateList.getDefaultColor();
                    }
                }
            }
        }

        centerBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.common_im_mkf);
        // Margin outside the view bounds that turns a drag into a cancel. Example: density 2.75
        // gives 27.5, which is truncated to 27 px.
        distance = (int) (10 * density);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(mainColor);
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(1);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(mainColor);
        //添加到链表里的为每个圈圈对应的透明度和半径,越外层的圈透明度越大,半径越大
        alphaList.add(55);
        alphaList.add(155);

        // Starting radii: the outer ring begins offsetRadius beyond the inner ring, so the two
        // pulses stay apart.
        radiusList.add(minRadius + offsetRadius);
        radiusList.add(minRadius);

        audioRecorder = AudioRecorder.getInstance();
        audioRecorder.setOnRecoderListener(new AudioRecorder.OnRecoderListener() {
            @Override
            public void onComplete(String outFile) {
                if (onRecoderListener != null) {
                    // time counts timer ticks, so a recording stopped before the second tick is
                    // reported as too short.
                    if (time < 2) {
                        onRecoderListener.onError("录音时间太短");
                    } else {
                        try {
                            // The MediaPlayer is used only to read the file's length and is
                            // released in the prepared callback. The duration in ms is divided by
                            // 1000 and truncated, so 5800 ms is reported as 5 s.
                            MediaPlayer mediaPlayer = new MediaPlayer();
                            mediaPlayer.setDataSource(outFile);
                            mediaPlayer.prepareAsync();
                            mediaPlayer.setOnPreparedListener(preparedPlayer -> {
                                int duration = mediaPlayer.getDuration();
                                mediaPlayer.release();
                                onRecoderListener.onComplete(duration / 1000, outFile);
                            });
                        } catch (IOException e) {
                            e.printStackTrace();
                            // This calls the anonymous listener's own onError, so the outside
                            // listener gets the message and realse runs; it runs again below.
                            onError("未知错误");
                        }
                    }

                }
                // Runs at once, before asynchronous preparation finishes, so time is reset before
                // the duration is reported.
                realse();
            }

            @Override
            public void onCancel() {
                if (onRecoderListener != null) {
                    onRecoderListener.onCancel();
                }
                realse();
            }

            @Override
            public void onStart() {
                // The countdown begins when the recorder reports that it started, not when the
                // finger goes down.
                timer.start();
                if (onRecoderListener != null) {
                    onRecoderListener.onStart();
                }
            }

            @Override
            public void onError(String s) {
                if (onRecoderListener != null) {
                    onRecoderListener.onError(s);
                }
                realse();
            }
        });
    }

    public void realse() {
        if (timer != null) {
            timer.cancel();
        }
        time = 0;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        cx = viewWidth / 2;
        cy = viewHeight / 2;
        // While running, each ring grows 1 px per frame and wraps back to its start. Example with
        // minRadius 32 and offsetRadius 12: ring 0 grows up to 57 and resets to 44, and ring 1
        // grows up to 45 and resets to 32. The check reads the stored value from before the
        // increment, so each ring reaches its maximum plus one.
        if (running) {
            //从外层到内层,每一个圈圈的透明度以及半径
            for (int i = 0; i < alphaList.size(); i++) {
                int alpha = alphaList.get(i);
                int radius = radiusList.get(i);
                paint.setAlpha(alpha);
                canvas.drawCircle(cx, cy, radius, paint);
                radius++;
                float maxRadius = (minRadius + offsetRadius * (2 - i));
                if (radiusList.get(i) > maxRadius) {
                    radius = minRadius + offsetRadius * (1 - i);
                }
                radiusList.set(i, radius);
            }
            drawCenterImage(canvas);
            // About 50 frames a second while running. After running is cleared, the frame already
            // posted draws the static rings and no further frame is requested.
            postInvalidateDelayed(20);
        } else {
            for (int i = 0; i < alphaList.size(); i++) {
                int alpha = alphaList.get(i);
                // When idle, the rings are drawn as outlines at their largest radii: minRadius
                // plus 2×offsetRadius for ring 0, and minRadius plus offsetRadius for ring 1.
                int radius = (minRadius + offsetRadius * (2 - i));
                linePaint.setAlpha(alpha);
                canvas.drawCircle(cx, cy, radius, linePaint);
            }
            drawCenterImage(canvas);

        }
    }

    /**
     * 绘制中心图片
     */
    private void drawCenterImage(Canvas canvas){
        //绘制外层圆形
        paint.setAlpha(255);
        // A fully opaque filled disc at minRadius sits under the icon. paint's alpha is reset here
        // because the ring loop changed it.
        canvas.drawCircle(cx, cy, minRadius, paint);

        //绘制中心图片
        int bWidth = centerBitmap.getWidth();
        int bHeight = centerBitmap.getHeight();
        // Both offsets use viewWidth, which equals viewHeight as set in onMeasure.
        canvas.drawBitmap(centerBitmap, (viewWidth - bWidth) / 2, (viewWidth - bHeight) / 2, null);
    }

    private void start() {
        // The guard keeps a second start from restarting the invalidate loop.
        if (!isRunning()) {
            running = true;
            invalidate();
        }
    }

    public void stop() {
        running = false;
    }

    public boolean isRunning() {
        return running;
    }

    private AudioRecorder audioRecorder;

    /**
     * 最多录制1分钟
     */
    int time = 0;
    /**
     * Ticks once a second for up to 60 s, adding 1 to time on each tick and reporting 0 as the
     * level. When the minute ends, the recording is stopped and kept, which leads to onComplete.
     */
    private CountDownTimer timer = new CountDownTimer(1 * 60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            time++;
            if (onRecoderListener != null) {
                onRecoderListener.onRecodering(0, time);
            }
        }

        @Override
        public void onFinish() {
            audioRecorder.stopRecord();
        }
    };

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The size ignores the parent's specs: twice (minRadius + 2×offsetRadius + 1 dp). Example
        // at density 2 with 32 dp and 12 dp radii: (64 + 48 + 2) × 2 = 228 px square.
        viewHeight = (int) ((minRadius + offsetRadius * 2 + (1 * density)) * 2);
        viewWidth = viewHeight;
        setMeasuredDimension(viewWidth, viewHeight);
    }

    Handler handler = new Handler();
    /**
     * Runs 200 ms after a down event. Releasing sooner removes it, so a short tap never starts
     * recording. It resets the per-gesture flags before recording begins.
     */
    private Runnable startRunnable = new Runnable() {
        @Override
        public void run() {
            if (!isRunning()) {
                quickTouch = false;
                willCancel = false;
                audioRecorder.createDefaultAudio(Environment.getExternalStorageDirectory().getAbsolutePath() + "/WW/Voice", "tmp.wav");
                start();
                audioRecorder.startRecord(null);
            }
        }
    };
    boolean quickTouch;
    long lastTouchUpTime;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A down within 500 ms of the last release marks the whole gesture as quickTouch.
                // Up and cancel then only clear the flag, and each move reports onCancel.
                if (System.currentTimeMillis() - lastTouchUpTime < 500) {
                    //快速点击 不开启 录音
                    quickTouch = true;
                    return true;
                }
                // Speech playback is paused for the gesture. The up and cancel branches start it
                // again.
                WWSpeechUtil.getInstance().pause();
                handler.removeCallbacks(startRunnable);
                handler.postDelayed(startRunnable, 200);
                break;
            case MotionEvent.ACTION_UP:
                if (quickTouch) {
                    quickTouch = false;
                    return true;
                }
                // Stamped only on a normal release, so a cancelled gesture does not arm the
                // quick-touch check.
                lastTouchUpTime = System.currentTimeMillis();
                // The file is kept only if recording actually started and the finger never
                // strayed. Otherwise it is discarded.
                if (!willCancel && running) {
                    audioRecorder.stopRecord();
                } else {
                    audioRecorder.cancel();
                }
                running = false;
                handler.removeCallbacks(startRunnable);
                WWSpeechUtil.getInstance().start();
                break;
            case MotionEvent.ACTION_CANCEL:
                if (quickTouch) {
                    quickTouch = false;
                    return true;
                }
                handler.removeCallbacks(startRunnable);
                running = false;
                audioRecorder.cancel();
                WWSpeechUtil.getInstance().start();
                break;
            case MotionEvent.ACTION_MOVE:
                if (quickTouch) {
                    if (onRecoderListener != null) {
                        onRecoderListener.onCancel();
                    }
                    return true;
                }
                float x = event.getX();
                float y = event.getY();
                // Leaving the bounds by more than distance on any side sets willCancel and fires
                // onWillCancel on each such move. Moving back inside does not clear the flag until
                // the next recording starts.
                if (x <= -distance || x >= viewWidth + distance
                        || y <= -distance || y >= (viewHeight + distance)) {
                    if (onRecoderListener != null) {
                        onRecoderListener.onWillCancel();
                    }
                    willCancel = true;
                }
                break;
        }
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removing the pending start keeps recording from beginning after the view leaves the
        // window.
        if (handler != null && startRunnable != null) {
            handler.removeCallbacks(startRunnable);
        }
    }

    private OnRecoderListener onRecoderListener;

    public void setOnRecoderListener(OnRecoderListener onRecoderListener) {
        this.onRecoderListener = onRecoderListener;
    }

    /**
     * onRecodering gets a level and the elapsed seconds. onComplete gets the duration in whole
     * seconds and the file path.
     */
    public interface OnRecoderListener {
        void onStart();
        void onRecodering(int db, int time);
        void onComplete(int time, String path);
        void onWillCancel();
        void onCancel();
        void onError(String errorMessage);
    }

    /**
     * onTouchEvent consumes every event without calling super, so a listener set here is not
     * triggered by touches.
     */
    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        super.setOnClickListener(l);
    }
}
