/*
 * Draws a voice-message bar of 21 vertical strokes in three groups, followed by a
 * remaining-seconds label, and plays the audio file at voicePath when tapped. A tap posts a stop
 * event on the default EventBus, so every attached instance resets its bar, including this one.
 * Playback then starts 20 ms later through a MediaPlayer that is prepared asynchronously. Once
 * prepared, a Handler runnable polls the player every 100 ms and turns its position into a
 * percentage. setProgress maps that percentage onto the stroke count, and onDraw colours those
 * strokes with playedColor. Completion and the stop event both return the bar to zero and the
 * label to the full duration.
 */
package com.obderix.wangwangsocial.commonservice.widget.voice;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.garletra.baselib.eventbus.EventBusMessage;
import com.garletra.baselib.log.LogUtil;
import com.garletra.baselib.manager.SkinManager;
import com.obderix.wangwangsocial.commonservice.R;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 语音播放控件
 */

@SuppressWarnings("ALL")
public class VoicePlayView extends View implements View.OnClickListener {

    /**
     * Its mode is set to normal for the speaker or to in-communication for the earpiece on each
     * play, and set back to normal by stop and on detach.
     */
    private AudioManager audioManager;
    /**
     * 语音总时长
     */
    private int duration;
    /**
     * 屏幕的密度
     */
    private float density;
    /**
     * 三段不同的line的数量
     */
    private int lineNum1, lineNum2, lineNum3, lineNumCount;
    /**
     * 每个竖线和点之间的间隔
     */
    private float spaceWidth;
    /**
     * 控件的高度
     */
    private int viewHeight;
    /**
     * 最小的间隔
     */
    private float minSpace;
    /**
     * 竖线宽度
     */
    private float lineWidth;
    /**
     * 录音时若时间超过30s，-->随时间自动增加宽度
     */
    int offsetX;
    /**
     * When true, onMeasure and onDraw add 2 dp per second beyond 30 s before the label. For
     * example, 40 s gives (40-30)*2 = 20 dp. The gap is never narrower than minSpace.
     */
    private boolean widthAutoIncrement;

    /**
     * linePaint's colour is reassigned for every stroke in drawLine; durationPaint draws the
     * seconds label in white at 12 dp.
     */
    private Paint linePaint, durationPaint;
    /**
     * 已播放进度
     */
    private int progress;
    /**
     * 默认颜色
     */
    private int defaultColor;
    /**
     * 已播放过的颜色
     */
    private int playedColor;
    /**
     * 播放文件路径
     */
    private String voicePath;
    /**
     * 当前第几个 line
     */
    int currentCount;

    /**
     * 当前剩余多少s
     */
    private int currentDuration;
    private MediaPlayer mediaPlayer;
    /**
     * Becomes true only in onPrepared, not when play is called. onClick requires both this flag
     * and the player's own state before it treats a tap as stop.
     */
    private boolean isPlaying;

    public VoicePlayView(Context context) {
        this(context, null);
    }

    public VoicePlayView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The stroke counts (9, 3, 9) and the 24 dp height are fixed before attributes are read, and
     * lineNumCount is derived only after parsing finishes.
     */
    public VoicePlayView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        setOnClickListener(this);
        density = context.getResources().getDisplayMetrics().density;
        lineNum1 = 9;
        lineNum2 = 3;
        lineNum3 = 9;
        minSpace = 14 * density;
        viewHeight = (int) (24 * density);

        // Only attributes present in the XML or style are visited. A field whose attribute is
        // absent keeps its Java default (0 width, colour 0), not the fallback passed to
        // getDimension or getColor.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.common_PlayView, defStyleAttr, 0);
        int attrCount = typedArray.getIndexCount();
        for (int i = 0; i < attrCount; i++) {
            int attr = typedArray.getIndex(i);
            if (attr == R.styleable.common_PlayView_common_spaceWidth) {
                // getDimension returns pixels and the cast truncates. For example, 1.5 dp at
                // density 1.5 gives 2.25, stored as 2.
                spaceWidth = (int) typedArray.getDimension(attr, 1.5f);
            } else if (attr == R.styleable.common_PlayView_common_lineWidth) {
                lineWidth = (int) typedArray.getDimension(attr, 1.5f);
            } else if (attr == R.styleable.common_PlayView_common_widthAutoIncrement) {
                widthAutoIncrement = typedArray.getBoolean(attr, false);
            } else if (attr == R.styleable.common_PlayView_common_defaultColor) {
                defaultColor = typedArray.getColor(attr, Color.WHITE);
                // For a colour given as a resource, its entry name is looked up in SkinManager,
                // and the skin's colour replaces the theme value when the skin defines one.
                int resourceId = typedArray.getResourceId(attr, 0);
                if (resourceId != 0) {
                    String skinName =  getResources().getResourceEntryName(resourceId);
                    ColorStateList colorStateList = SkinManager.getInstance().getColorByName(skinName);
                    if (colorStateList != null) {
                        defaultColor = colorStateList.getDefaultColor();
                    }
                }
            } else if (attr == R.styleable.common_PlayView_common_playedColor) {
                playedColor = typedArray.getColor(attr, Color.RED);
                int resourceId = typedArray.getResourceId(attr, 0);
                if (resourceId != 0) {
                    String skinName = getResources().getResourceEntryName(resourceId);
                    ColorStateList colorStateList = SkinManager.getInstance().getColorByName(skinName);
                    if (colorStateList != null) {
                        playedColor = colorStateList.getDefaultColor();
                    }
                }
            }
        }
        typedArray.recycle();
        // The 21 strokes are the scale that setProgress maps percentages onto.
        lineNumCount = lineNum1 + lineNum2 + lineNum3;

        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setStrokeWidth(lineWidth);
        linePaint.setColor(defaultColor);
        durationPaint = new Paint();
        durationPaint.setAntiAlias(true);
        durationPaint.setColor(Color.WHITE);
        durationPaint.setTextSize(12 * density);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The guard is needed because EventBus rejects registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
        if (null != audioManager) {
            audioManager.setMode(AudioManager.MODE_NORMAL);
        }
        // Halts any playback so a detached view does not keep sounding.
        stop();
    }

    /**
     * 接收事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusMessage(EventBusMessage msg) {
        // 65540: 停止播放, 65573: 暂停播放
        if (65540 == msg.getEvent()) {
            // Every registered view returns to its start state. Clearing isPlaying makes the next
            // tap on this view start playback rather than stop it.
            setProgress(0);
            isPlaying = false;
        } else if (65573 == msg.getEvent()){
            // The player keeps its position; only this view's player is affected.
            pause();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float startX = 10 * density;
        // Resets the running stroke number so drawLine numbers strokes 1 to 21 across all three
        // groups each frame; progress colouring depends on this numbering.
        currentCount = 0;
        drawLine(startX, canvas, lineNum1, 0);
        startX += (spaceWidth + lineWidth) * lineNum1;
        // The middle group gets offsetCount 1, so each of its strokes is 1 dp taller on each side
        // than the same-index stroke in an outer group.
        drawLine(startX, canvas, lineNum2, 1);
        startX += (spaceWidth + lineWidth) * lineNum2;
        drawLine(startX, canvas, lineNum3, 0);
        startX += (spaceWidth + lineWidth) * lineNum3;

        Paint.FontMetrics fontMetrics = durationPaint.getFontMetrics();
        // Using a quarter of the font height below the centre as the baseline roughly centres the
        // text vertically.
        float fontHeight = fontMetrics.descent - fontMetrics.ascent;

        if (widthAutoIncrement) {
            offsetX = (int)(Math.max(0, duration - 30) * 2 * density);
        } else {
            offsetX = 0;
        }

        // The label follows the last stroke, after a gap of max(offsetX, minSpace).
        canvas.drawText(currentDuration + "''", startX + Math.max(offsetX, minSpace)
                , viewHeight / 2 + fontHeight / 4f, durationPaint);
    }

    /**
     * @param startX      开始绘制的点
     * @param canvas      画布
     * @param lineNum     线的数量
     * @param offsetCount 用于选择竖线最长的绘制的位置--> 默认最长：lineNum/2
     */
    private void drawLine(float startX, Canvas canvas, int lineNum, int offsetCount) {
        // Stroke i is drawn at startX plus i steps, so the first stroke sits one step right of
        // startX. Heights rise to the middle and then fall. For lineNum 9, (9+1)/2 = 5, so the
        // half-heights are 1,2,3,4,5,4,3,2,1 dp. For lineNum 3 with offset 1, they are 2,3,2.
        for (int i = 1; i < lineNum + 1; i++) {
            currentCount++;
            // Strokes numbered up to the scaled progress take playedColor and the rest take
            // defaultColor.
            if (currentCount <= progress) {
                linePaint.setColor(playedColor);
            } else {
                linePaint.setColor(defaultColor);
            }
            if (i <= (lineNum + 1) / 2) {
                canvas.drawLine(startX + (spaceWidth + lineWidth) * i, viewHeight / 2 - (i + offsetCount) * density,
                        startX + (spaceWidth + lineWidth) * i, viewHeight / 2 + (i + offsetCount) * density, linePaint);
            } else {
                canvas.drawLine(startX + (spaceWidth + lineWidth) * i, viewHeight / 2 - (lineNum + 1 - i + offsetCount) * density,
                        startX + (spaceWidth + lineWidth) * i, viewHeight / 2 + (lineNum + 1 - i + offsetCount) * density, linePaint);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The width mirrors onDraw: a 10 dp lead, 21 stroke steps, the gap, and the label width.
        float viewWidth = 10 * density + (spaceWidth + lineWidth) * (lineNum1 + lineNum2 + lineNum3);

        if (widthAutoIncrement) {
            offsetX = (int)(Math.max(0, duration - 30) * 2 * density);
        } else {
            offsetX = 0;
        }
        // The label is measured with the full duration rather than the remaining seconds, so the
        // width does not shrink during playback.
        float fontWidth = durationPaint.measureText(duration + "''");
        viewWidth += Math.max(offsetX, minSpace) + fontWidth + 10 * density;
        // Width and height come from these values alone; the incoming measure specs only feed the
        // super call.
        setMeasuredDimension((int) viewWidth, viewHeight);
    }

    public void setProgress(int progress) {
        // progress is a percentage from 0 to 100. Zero also restores the label to the full
        // duration.
        if (progress == 0) {
            currentDuration = duration;
        }
        // For example, 50 gives (int)(21*0.5) = 10 coloured strokes, and 100 gives all 21.
        this.progress = (int) (lineNumCount * (progress * 1.0f / 100f));
        invalidate();
    }

    private MediaPlayer.OnErrorListener onErrorListener = (mp, what, extra) -> {
        isPlaying = false;
        lastPostion = 0;
        LogUtil.getInstance().e("error  extra = " + extra + ",what = " + what);
        // Returning false makes MediaPlayer also invoke the completion listener, which resets the
        // bar.
        return false;
    };

    /**
     * 异步加载 增加耗时，不影响UI
     */
    private MediaPlayer.OnPreparedListener onPreparedListener = new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mp) {
            // Posting with zero delay runs the poll after this callback returns, by which time
            // start has been called, so the runnable's isPlaying check passes.
            handler.postDelayed(updateThread, 0);
            lastPostion = 0;
            isPlaying = true;
            mediaPlayer.start();
        }
    };

    private MediaPlayer.OnCompletionListener onCompletionListener = mp -> {
        isPlaying = false;
        lastPostion = 0;
        currentDuration = duration;
        setProgress(0);
    };

    /**
     * Takes effect on the next play call, because play attaches the current listener each time.
     */
    public void setOnErrorListener(MediaPlayer.OnErrorListener onErrorListener) {
        this.onErrorListener = onErrorListener;
    }

    public void setVoicePath(String voicePath) {
        this.voicePath = voicePath;
    }

    /**
     * Sets the duration in seconds. Only a redraw is requested here; the measured width, which
     * depends on duration, is recomputed on a later layout pass.
     */
    public void setDuration(int duration) {
        this.duration = duration;
        this.currentDuration = duration;
        invalidate();
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public void play(boolean isSpeaker) {
        // The mode is changed before the path check, so it changes even when there is nothing to
        // play.
        audioManager.setMode(isSpeaker ? AudioManager.MODE_NORMAL : AudioManager.MODE_IN_COMMUNICATION);
        if (TextUtils.isEmpty(voicePath)){
            return;
        }
        try {
            if (mediaPlayer == null) {
                mediaPlayer = MediaPlayerUtil.getMediaPlayer();
            }
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            // reset returns the player to the idle state, which setDataSource requires. The
            // listeners are reattached on every call so this view's callbacks are the ones in
            // place.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(voicePath);
            mediaPlayer.setOnErrorListener(onErrorListener);
            mediaPlayer.setOnPreparedListener(onPreparedListener);
            mediaPlayer.setOnCompletionListener(onCompletionListener);
            // Returns at once; playback begins in onPrepared. An IOException from setDataSource is
            // only logged, and nothing plays.
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            LogUtil.getInstance().e(e.getMessage());
        }
    }

    public void play() {
        play(true);
    }

    @Override
    public void onClick(View v) {
        // A tap stops playback only when both the flag and the player report playing. Otherwise
        // the stop event is posted first so any other view resets, and playback starts 20 ms
        // later.
        if (mediaPlayer != null && isPlaying && mediaPlayer.isPlaying()) {
            isPlaying = false;
            mediaPlayer.stop();
            EventBus.getDefault().post(new EventBusMessage(65540));
            LogUtil.getInstance().d("Play----停止播放");
        } else {
            EventBus.getDefault().post(new EventBusMessage(65540));
            handler.postDelayed(() -> play(), 20);
            LogUtil.getInstance().d("Play----开始播放");
        }
    }

    public void stop() {
        isPlaying = false;
        // The bar is reset only if the player was actually playing.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            setProgress(0);
        }
        if (audioManager != null) {
            audioManager.setMode(AudioManager.MODE_NORMAL);
        }
    }

    /**
     *暂停播放
     */
    public void pause(){
        if (mediaPlayer != null && mediaPlayer.isPlaying()){
            mediaPlayer.pause();
        }
    }


    int lastPostion = 0;
    private Handler handler = new Handler();
    private Runnable updateThread = new Runnable() {
        public void run() {
            // The poll reschedules itself every 100 ms only while playing and while both durations
            // are positive; otherwise the loop ends. For example, at 4500 ms of 10000 ms the label
            // shows 5 and setProgress(45) colours (int)(21*0.45) = 9 strokes.
            if (isPlaying && mediaPlayer != null && mediaPlayer.isPlaying()) {
                int position = mediaPlayer.getCurrentPosition();
                int mMax = mediaPlayer.getDuration();
                if (mMax > 0 && duration > 0) {
                    currentDuration = (mMax - position) / 1000;
                    setProgress(100 * position / mMax);
                    handler.postDelayed(updateThread, 100);
                }
            }
        }
    };
}
