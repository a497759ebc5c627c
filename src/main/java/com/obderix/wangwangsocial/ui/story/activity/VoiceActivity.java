/*
 * Runs a hold-to-record voice screen. Pressing the record button starts an MP3 recording into a
 * fresh cache file, with a live waveform and a progress bar animated over at most 60 seconds.
 * Releasing it pauses the recorder and switches to play/redo buttons. Play streams the file back
 * through MP3RadioStreamPlayer, whose delegate callbacks drive the progress animator, the GIF and
 * the play icon on the UI thread. The fields voiceFile, recordTime, seekAnim, seekPauseTime and
 * isRecord are shared by all these paths. The toolbar's done action returns the file path and
 * length as result extras, and a path passed in on launch reopens in the completed state.
 */
package com.obderix.wangwangsocial.ui.story.activity;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.czt.mp3recorder.MP3Recorder;
import com.obderix.base.common.BaseActivity;
import com.obderix.base.common.Common;
import com.selbedex.base.common.listener.SafeClickListener;
import com.obderix.base.utils.BarUtils;
import com.obderix.base.utils.ScreenUtils;
import com.obderix.base.utils.SizeUtils;
import com.obderix.base.utils.StringUtils;
import com.obderix.base.utils.ToastUtils;
import com.obderix.voice.AudioWaveView;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.view.SocialToolBar;
import com.obderix.wangwangsocial.view.seekbar.BubbleSeekBar;
import com.garletra.baselib.manager.SkinManager;
import com.piterwilson.audio.MP3RadioStreamDelegate;
import com.piterwilson.audio.MP3RadioStreamPlayer;
import com.socks.library.KLog;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * Acts as its own playback delegate, so every player callback lands in the onRadioPlayer methods
 * below.
 */
public class VoiceActivity extends BaseActivity implements MP3RadioStreamDelegate{

    @BindView(R.id.toolbar)
    SocialToolBar toolbar;

    @BindView(R.id.voice_giv)
    GifImageView voiceGiv;

    @BindView(R.id.voice_awv)
    AudioWaveView voiceAwv;
    @BindView(R.id.voice_tvb_resolve)
    TextView voiceTvbResolve;

    @BindView(R.id.voice_tvb_play)
    FrameLayout voiceTvbPlay;

    @BindView(R.id.voice_iv_play_icon)
    ImageView playIcon;


    @BindView(R.id.voice_tvb_record)
    TextView voiceTvbRecord;

    @BindView(R.id.voice_seek)
    BubbleSeekBar voiceSeek;

    @BindView(R.id.voice_tv_recording)
    TextView voiceTvRecording;

    /**
     * Recording/playing animation; it is stopped and rewound to frame 0 whenever recording or
     * playback ends.
     */
    private GifDrawable gifDrawable;
    private MP3Recorder recorder;
    /**
     * Current recording; replaced, and the old file deleted, on each new take.
     */
    private File voiceFile;
    public static final String EXTRA_VOICE = "voice";
    public static final String EXTRA_VOICE_LENGTH = "voice_length";
    /**
     * Recording cap in milliseconds. It is also the record animator's value range and duration, so
     * its animated value equals elapsed milliseconds.
     */
    public static final int VOICE_TIME = 60 * 1000;
    private long startTime;
    /**
     * Length of the current take in ms, clamped to VOICE_TIME; it sets the playback animator's
     * range and duration.
     */
    private long recordTime;
    private ValueAnimator seekAnim;
    /**
     * Animator play time saved on pause; 0 means playback starts fresh and the playback animator
     * is rebuilt.
     */
    private long seekPauseTime;
    /**
     * True from startRecord until stopRecord or a record error; it guards stopRecord against
     * running twice.
     */
    private boolean isRecord;
    private MP3RadioStreamPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // getExtras() must be non-null or this throws; both extras are read before super.onCreate
        // runs.
        String filePath = getIntent().getExtras().getString(EXTRA_VOICE);
        recordTime = getIntent().getExtras().getLong(EXTRA_VOICE_LENGTH);
        if (!StringUtils.isEmpty(filePath)) {
            voiceFile = new File(filePath);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int appointLayoutId() {
        return R.layout.activity_voice;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Leaves the animation stopped on every resume.
        if (gifDrawable != null) {
            gifDrawable.stop();
        }
    }

    @Override
    protected void initView() {
        BarUtils.setTransparentForImageView(this, null);
        // Pushes the toolbar below the status bar, which BarUtils makes transparent above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbar.getLayoutParams();
            params.topMargin = BarUtils.getStatusBarHeight(this);
        }
        gifDrawable = GifDrawable.createFromResource(getResources(),R.drawable.anim_record);
        voiceGiv.setImageDrawable(gifDrawable);
        voiceAwv.setOffset(SizeUtils.dp2px(1));
        // A path passed in that still exists shows play/redo instead of the record button.
        if (voiceFile != null && voiceFile.exists()) {
            resolveCompleteUI();
        }
        playIcon.setColorFilter(SkinManager.getInstance().getColor(R.color.theme_color));
    }

    @Override
    protected void setListener() {
        toolbar.setClickListener(new SocialToolBar.OnClickListener() {
            @Override
            public void onClick(int clickType) {
                switch (clickType) {
                    // Done (2) returns a result only when a recorded file exists; otherwise the
                    // tap does nothing. Cancel (1) always finishes.
                    case 2:
                        if (voiceFile != null && voiceFile.exists()) {
                            if (recorder != null) {
                                recorder.stop();
                            }
                            Intent intent = new Intent();
                            intent.putExtra(EXTRA_VOICE, voiceFile.getPath());
                            intent.putExtra(EXTRA_VOICE_LENGTH, recordTime);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                        break;
                    case 1:
                        setResult(RESULT_CANCELED);
                        finish();
                        break;
                    default:
                        break;
                }
            }
        });

        voiceTvbRecord.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Ignores a second press while the recorder is already running.
                        if (recorder == null || !recorder.isRecording()) {
                            start();
                        }
                        break;
                    case MotionEvent.ACTION_OUTSIDE:
                    case MotionEvent.ACTION_UP:
                        if (gifDrawable.isPlaying()) {
                            gifDrawable.stop();
                            gifDrawable.seekTo(0);
                        }
                        // Release ends the take; stopRecord does nothing if recording already
                        // stopped at the time limit or on a record error.
                        stopRecord();
                        stopSeek();
                        break;
                }
                // Returns false, so the touch is not consumed and the view's own handling still
                // runs.
                return false;
            }
        });
        voiceSeek.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Consumes every touch on the seek bar, so the user cannot drag it; only the
                // animators move it.
                return true;
            }
        });
        voiceTvbResolve.setOnClickListener(safeClickListener);
        voiceTvbPlay.setOnClickListener(safeClickListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        gifDrawable = null;
        voiceFile = null;
        seekAnim = null;
        if(recorder != null){
            recorder.stop();
        }
        recorder = null;
        recyclePlayer();
    }

    /**
     * The animator is built before startSeek runs, because startSeek calls start on seekAnim
     * directly.
     */
    private void start() {
        gifDrawable.start();
        initRecordSeek();
        startRecord();
        startSeek();
    }

    private void startRecord() {
        if (voiceFile != null && voiceFile.exists()) {
            voiceFile.delete();
        }
        // A random UUID name gives each take its own file in the voice cache directory.
        voiceFile = new File(Common.getVoiceCachePath(this), UUID.randomUUID().toString() + ".mp3");
        recorder = new MP3Recorder(voiceFile);
        int margin = getResources().getDimensionPixelSize(R.dimen.horizontal_margin);
        // One waveform sample per dp across the width between margins; e.g. a 1080px screen, 48px
        // margins and 1dp = 3px give (1080 - 96) / 3 = 328 samples.
        int numOfRec = (ScreenUtils.getScreenWidth() - 2 * margin) / SizeUtils.dp2px(1);
        recorder.setDataList(voiceAwv.getRecList(), numOfRec);
        recorder.setErrorHandler(recordErrorHandler);
        try {
            recorder.start();
            voiceAwv.startView();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The recording state and UI are set even if recorder.start threw; a later failure comes
        // back through recordErrorHandler.
        isRecord = true;
        voiceTvRecording.setVisibility(View.VISIBLE);
        voiceTvbRecord.setText(R.string.story_loosen_stop);
        startTime = System.currentTimeMillis();
    }


    private void stopRecord() {
        if (!isRecord) {
            return;
        }
        if (recorder != null && recorder.isRecording()) {
            // The recorder is paused, not stopped, here; it is stopped later by redo, play, done or
            // onDestroy.
            recorder.setPause(true);
        }
        isRecord = false;
        // Elapsed wall-clock time, clamped to the cap; e.g. 61,200 ms is stored as 60,000.
        long time = System.currentTimeMillis() - startTime;
        if(time > VOICE_TIME){
            time = VOICE_TIME;
        }
        recordTime = time;
        stopSeek();
        // Switches to play/redo, which also hides the record button.
        resolveCompleteUI();
    }


    /**
     * Handles the redo and play/pause buttons.
     */
    SafeClickListener safeClickListener = new SafeClickListener() {
        @Override
        public void onSafeClick(View v) {
            switch (v.getId()) {
                case R.id.voice_tvb_resolve:
                    // Redo stops the recorder, frees any player and returns to the empty record
                    // UI.
                    if (recorder != null) {
                        recorder.stop();
                    }
                    recyclePlayer();
                    resolveRecordUI();
                    voiceSeek.setProgress(0);
                    break;

                case R.id.voice_tvb_play:
                    // While playing, a tap pauses the player and saves the animator position
                    // through pauseSeek so playback can resume there.
                    if (isPlaying()) {
                        player.setPause(true);
                        if (gifDrawable.isPlaying()) {
                            gifDrawable.stop();
                            gifDrawable.seekTo(0);
                        }
                        pauseSeek();
                        playIcon.setImageResource(R.drawable.ic_voice_play);
                    } else {
                        // A paused player is resumed in place; with no player, or after it
                        // stopped, the UI and waveform are reset and a new player is created.
                        if(player != null && player.getState() == MP3RadioStreamPlayer.State.Pause){
                            player.setPause(false);
                        }else{
                            resolvePlayUI();
                            startPlay();
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };

    private void startPlay() {
        // Stops the paused recorder before the same file is opened for playback.
        if (recorder != null) {
            recorder.stop();
        }
        player = new MP3RadioStreamPlayer();
        player.setUrlString(voiceFile.getPath());//设置要播放的链接
        player.setDelegate(this);
        //绑定播放器与波形视图，numOfRec 为一屏可显示的波形个数
        int margin = getResources().getDimensionPixelSize(R.dimen.horizontal_margin);
        int numOfRec = (ScreenUtils.getScreenWidth() - 2 * margin) / SizeUtils.dp2px(1);
        player.setDataList(voiceAwv.getRecList(), numOfRec);
        // The waveform view now draws from the player instead of the recorder.
        voiceAwv.setBaseRecorder(player);
        voiceAwv.startView();
        try {
            // An IOException is only logged; the UI keeps the play state it was given.
            player.play();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private boolean isPlaying() {
        // Only the Playing state counts, so a paused player is handled by the resume branch.
        return player != null && player.getState() == MP3RadioStreamPlayer.State.Playing;
    }

    /**
     * Stops and releases the player, then drops it, so the next play creates a new one.
     */
    private void recyclePlayer() {
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
    }

    @Override
    public void onRadioPlayerPlaybackStarted(MP3RadioStreamPlayer player) {
        // UI changes are posted with runOnUiThread. After a pause, seekPauseTime is non-zero, so
        // the animator is not rebuilt and startSeek jumps back to the saved time.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (seekPauseTime == 0) {
                    initPlaySeek();
                }
                startSeek();
                //开始播放
                gifDrawable.start();
                playIcon.setImageResource(R.drawable.ic_voice_pause);
            }
        });
    }

    @Override
    public void onRadioPlayerStopped(MP3RadioStreamPlayer player) {
        // Null checks let this run after the views have been cleared. The progress bar is set to
        // the full take length when playback ends.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                stopSeek();
                if(voiceSeek != null){
                    voiceSeek.setProgress(recordTime);
                }
                if (gifDrawable != null && gifDrawable.isPlaying()) {
                    gifDrawable.stop();
                    gifDrawable.seekTo(0);
                }
                if(playIcon != null){
                    playIcon.setImageResource(R.drawable.ic_voice_play);
                }
            }
        });
        player.release();
    }

    @Override
    public void onRadioPlayerError(MP3RadioStreamPlayer player) {
        // A playback error frees the player and returns to the record UI, dropping the current
        // take from the screen.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                stopSeek();
                if (gifDrawable.isPlaying()) {
                    gifDrawable.stop();
                    gifDrawable.seekTo(0);
                }
                recyclePlayer();
                resolveRecordUI();
            }
        });
    }

    @Override
    public void onRadioPlayerBuffering(MP3RadioStreamPlayer player) {

    }


    private void resolveCompleteUI() {
        voiceTvbPlay.setVisibility(View.VISIBLE);
        voiceTvbResolve.setVisibility(View.VISIBLE);
        voiceTvbRecord.setVisibility(View.GONE);
        voiceTvRecording.setVisibility(View.GONE);
        voiceTvbRecord.setText(R.string.story_press_record);
    }

    private void resolveRecordUI() {
        voiceTvbPlay.setVisibility(View.GONE);
        voiceTvbResolve.setVisibility(View.GONE);
        voiceTvbRecord.setVisibility(View.VISIBLE);
        voiceTvRecording.setVisibility(View.GONE);
        voiceAwv.resetView();
        voiceSeek.setProgress(0);
    }

    private void resolvePlayUI() {
        voiceTvbPlay.setVisibility(View.VISIBLE);
        voiceTvbResolve.setVisibility(View.VISIBLE);
        voiceTvbRecord.setVisibility(View.GONE);
        voiceAwv.resetView();
        voiceSeek.setProgress(0);
    }


    /**
     * The animator must be started before setCurrentPlayTime so that resuming continues from the
     * saved position.
     */
    private void startSeek() {
        seekAnim.start();
        if (seekPauseTime != 0) {
            seekAnim.setCurrentPlayTime(seekPauseTime);
        }
    }

    private void pauseSeek() {
        // Saves the position before cancel, which would otherwise end the animation.
        seekPauseTime = seekAnim.getCurrentPlayTime();
        seekAnim.cancel();
    }

    private void stopSeek() {
        if (seekAnim != null && seekAnim.isStarted()) {
            seekAnim.cancel();
        }
        // Clears the saved position, so the next playback start rebuilds the animator from 0.
        seekPauseTime = 0;
    }

    private void initRecordSeek() {
        if (seekAnim != null) {
            stopSeek();
        }
        // Linear 0 to 60,000 over 60,000 ms, so each value is elapsed recording time in ms.
        seekAnim = ValueAnimator.ofFloat(0,VOICE_TIME);
        seekAnim.setInterpolator(new LinearInterpolator());
        seekAnim.setDuration(VOICE_TIME);
        seekAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if(voiceSeek != null) {
                    float progress = (float) animation.getAnimatedValue();
                    voiceSeek.setProgress(progress);
                    // Reaching the end value stops the take automatically; the release handler's
                    // later stopRecord call then returns at once.
                    if (progress == VOICE_TIME) {
                        stopRecord();
                    }
                }
            }
        });
    }

    private void initPlaySeek() {
        if (seekAnim != null) {
            stopSeek();
        }
        // Runs 0 to recordTime over recordTime ms, so the bar moves in step with real playback.
        seekAnim = ValueAnimator.ofFloat(0,recordTime);
        seekAnim.setInterpolator(new LinearInterpolator());
        seekAnim.setDuration(recordTime);
        KLog.d("recordTime:" + recordTime);
        seekAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float progress = (float) animation.getAnimatedValue();
                KLog.d("onAnimationUpdate:" + progress);
                if(voiceSeek != null) {
                    voiceSeek.setProgress(progress);
                }
            }
        });
    }

    /**
     * Receives record errors from the recorder. It clears isRecord, so a later button release does
     * not run stopRecord, and resets to the record UI. Code 22 shows the no-permission message;
     * every other code shows a generic error.
     */
    private Handler recordErrorHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            isRecord = false;
            resolveRecordUI();
            if (msg.what == 22) {
                ToastUtils.showShort("没有录音权限!");
            } else {
                ToastUtils.showShort("录音错误!");
            }
        }
    };
}
