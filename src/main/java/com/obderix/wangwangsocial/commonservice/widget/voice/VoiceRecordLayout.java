/*
 * Hosts a 60-second voice recording panel. Tapping the record view starts, after 200 ms, an
 * AudioRecorder that writes under voiceBasePath and feeds every captured buffer to a speech
 * recognizer. Meanwhile, a one-second Handler countdown drives the label and the VoiceRecordView
 * progress. Tapping again pauses both recording and the countdown. The OK image, or the countdown
 * running out, calls stop. The recorder's completion callback then measures the file's duration
 * and reports it through OnRecordListener. WWSpeechUtil is paused while recording and started
 * again when recording pauses or the view detaches.
 */
package com.obderix.wangwangsocial.commonservice.widget.voice;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garletra.baselib.aspect.singleclick.SingleClick;
import com.obderix.wangwangsocial.commonservice.R;
import com.obderix.wangwangsocial.commonservice.utils.audio.AudioRecorder;
import com.obderix.wangwangsocial.commonservice.utils.audio.RecordStreamListener;
import com.obderix.wangwangsocial.commonservice.utils.audio.SpeechRecognizerUtil;
import com.obderix.wangwangsocial.commonservice.utils.audio.XFResultParserUtil;
import com.obderix.wangwangsocial.speechservice.util.WWSpeechUtil;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;

import java.io.IOException;

/**
 * 语音录制视图
 */

@SuppressWarnings("ALL")
public class VoiceRecordLayout extends RelativeLayout implements InitListener, RecognizerListener {

    private static String TAG = VoiceRecordLayout.class.getSimpleName();

    TextView countDownText;
    VoiceRecordView voiceRecordView;
    CheckBox inputTypeBox;
    ImageView okImage;

    private SpeechRecognizer speechRecognizer;
    private AudioRecorder audioRecorder;
    private OnRecordListener onRecordListener;
    /**
     * Recorder output is placed in this directory; the recognizer receives this string with
     * xfVoiceName appended directly.
     */
    private String voiceBasePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/WW/Voice";
    private String xfVoiceName;//xf音频名称
    private String realVoiceName;//最终结果音频名称

    public VoiceRecordLayout(Context context) {
        this(context, null);
    }

    public VoiceRecordLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoiceRecordLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.common_dialog_voice, this, true);
        countDownText = (TextView) findViewById(R.id.countDownText);
        voiceRecordView = (VoiceRecordView) findViewById(R.id.voiceRecordView);
        inputTypeBox = (CheckBox) findViewById(R.id.inputTypeBox);
        okImage = (ImageView) findViewById(R.id.okImage);
        xfVoiceName = "xf.wav";
        realVoiceName = "voice.wav";
        // The recognizer is created once and reused for every recording. In contrast, the recorder
        // is fetched and configured again at each start in initAudioRecode.
        speechRecognizer = new SpeechRecognizerUtil(context, this, voiceBasePath + xfVoiceName).getSpeechRecognizer();
        okImage.setOnClickListener(v -> stop());
        voiceRecordView.setOnClickListener(v -> {
            voiceRecordView();
        });
    }

    /**
     * Only the completion and error callbacks act. Completion hands the file path to
     * speechSuccess, which reports the duration.
     */
    private void initAudioRecode() {
        audioRecorder = AudioRecorder.getInstance();
        audioRecorder.createDefaultAudio(voiceBasePath, realVoiceName);
        audioRecorder.setOnRecoderListener(new AudioRecorder.OnRecoderListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onComplete(String path) {
                speechSuccess(path);
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(String msg) {
                if (onRecordListener != null) {
                    onRecordListener.onRecordError(msg);
                }
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
        // Restarts the other speech component that recording paused.
        WWSpeechUtil.getInstance().start();
    }

    public void release() {
        if (speechRecognizer != null) {
            speechRecognizer.stopListening();
        }
        // Stops recognition and the countdown; the recorder is not touched here.
        handler.removeCallbacks(timerRunnable);
    }

    /**
     * 录制完成
     */
    public void stop() {
        if (onRecordListener != null) {
            // Nothing happens without a listener. The first tick runs immediately after a start
            // and drops the value to 59, so equality means recording never began or was reset.
            // Otherwise stopRecord leads to onComplete and speechSuccess, and reset restores the
            // UI.
            if (currentTime == totalTime) {//说明未录制
                onRecordListener.onRecordCancel();
            } else {
                if (audioRecorder != null) {
                    audioRecorder.stopRecord();
                }
                reset();
                //关闭所有
                release();
            }
        }
    }

    /**
     * 说话完成 读取时长后回调录音结果
     *
     * @param realVoicePath 录音文件路径
     */
    public void speechSuccess(String realVoicePath) {
        MediaPlayer tempMediaPlayer = new MediaPlayer();
        try {
            tempMediaPlayer.setDataSource(realVoicePath);
            // The prepared listener is attached after prepareAsync is called. This temporary
            // player is released once the duration has been read.
            tempMediaPlayer.prepareAsync();
            tempMediaPlayer.setOnPreparedListener(mp1 -> {
                // Whole seconds, truncated: 4800 ms becomes 4. The temporary player is released as
                // soon as the value is read.
                int duration = tempMediaPlayer.getDuration() / 1000;
                tempMediaPlayer.release();
                onRecordListener.onRecordFinish(realVoicePath, duration);
            });
        } catch (IOException e) {
            e.printStackTrace();
            tempMediaPlayer.release();
            // A file that cannot be opened is reported as an error instead of a finish.
            onRecordListener.onRecordError("未知错误");
        }
    }

    /**
     * 重置录制状态和界面
     */
    public void reset() {
        isRecording = false;
        // Restores the countdown and label to 60 s and unticks the text checkbox, so recognized
        // text stops being forwarded.
        currentTime = totalTime;
        countDownText.setText(currentTime + "s");
        voiceRecordView.setProgress(0);
        voiceRecordView.stop();
        inputTypeBox.setChecked(false);
    }

    /**
     * 录制总时长
     */
    int totalTime = 60;
    /**
     * 当前剩余多少s
     */
    int currentTime = totalTime;
    /**
     * 是否正在录制
     */
    boolean isRecording = false;


    Handler handler = new Handler();
    Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            if (isRecording) {
                // The comparison uses the value before decrementing. From 60, the first tick shows
                // 59 s with progress (60-59)/60*100 = 1. At 1 the tick shows 0 s and 100. The next
                // tick sees 0, drops to -1, and calls stop, whose check then finds a recording.
                if (currentTime-- <= 0) {
                    stop();
                } else {
                    countDownText.setText(currentTime + "s");
                    int progress = (int) ((totalTime - currentTime) * 1.0f / totalTime * 100f);
                    voiceRecordView.setProgress(progress);
                    handler.postDelayed(this, 1000);
                }
            }
        }
    };

    /**
     * 语音录制
     */
    @SingleClick(id = R.id.voiceRecordView, interval = 1000)
    public void voiceRecordView() {
        if (isRecording) {
            WWSpeechUtil.getInstance().start();
            isRecording = false;
            // With isRecording already false, the freshly posted tick does nothing, so the
            // countdown halts at its current value.
            handler.removeCallbacks(timerRunnable);
            handler.post(timerRunnable);
            speechRecognizer.stopListening();
            voiceRecordView.stop();
            audioRecorder.pauseRecord();
        } else {
            WWSpeechUtil.getInstance().pause();
            //延时 200ms 后开始录制
            postDelayed(() -> {
                // Becomes true, because this branch is entered only when not recording.
                isRecording = !isRecording;
                //开启定时器计时 60 s
                handler.removeCallbacks(timerRunnable);
                handler.post(timerRunnable);
                voiceRecordView.start();
                // Runs on every start, including a resume after a pause, so the recorder is
                // configured again each time.
                initAudioRecode();
                audioRecorder.startRecord(new RecordStreamListener() {
                    @Override
                    public void recordOfByte(byte[] data, int begin, int end) {
                        // Every captured buffer is also written to the recognizer, so recognition
                        // works on the same audio that is saved.
                        speechRecognizer.writeAudio(data, 0, data.length);
                    }
                });
                speechRecognizer.startListening(VoiceRecordLayout.this);
            }, 200);
        }
    }

    @Override
    public void onInit(int i) {

    }

    @Override
    public void onVolumeChanged(int volume, byte[] bytes) {
        //将识别回调的音量换算为百分比
        volume = (volume + 6) * 10 / 3;
        if (voiceRecordView != null) {
            voiceRecordView.setVolumePercent(volume);
        }
    }

    @Override
    public void onBeginOfSpeech() {

    }

    @Override
    public void onEndOfSpeech() {
        if (currentTime > 0) {
            // Listening restarts while time remains, so recognition continues across pauses in
            // speech for the whole recording.
            speechRecognizer.startListening(this);
        }
    }

    @Override
    public void onResult(RecognizerResult recognizerResult, boolean isAuto) {
        // Recognized text is forwarded only while the checkbox is ticked.
        if (inputTypeBox != null && inputTypeBox.isChecked()) {//记录讯飞结果成功--->如果勾选语音转文字，则将结果回调至调用者
            if (onRecordListener != null) {
                onRecordListener.onRecording(XFResultParserUtil.parseIatResult(recognizerResult.getResultString()));
            }
        }
    }


    @Override
    public void onError(SpeechError speechError) {

    }

    @Override
    public void onEvent(int i, int i1, int i2, Bundle bundle) {

    }

    /**
     * onRecordFinish receives whole seconds from speechSuccess. onRecordCancel comes from stop
     * when no time has elapsed, and onRecordError comes from the recorder or from a file that
     * cannot be opened.
     */
    public interface OnRecordListener {
        /**
         * 录制实时结果回调
         *
         * @param text 识别出的文字
         */
        void onRecording(String text);

        /**
         * 录制完成--->并未上传到服务器
         *
         * @param path     录音路径
         * @param duration 录音时长
         */
        void onRecordFinish(String path, int duration);

        /**
         * 录制取消
         */
        void onRecordCancel();

        /**
         * 录制异常
         *
         * @param msg 错误信息
         */
        void onRecordError(String msg);

    }

    public void setOnRecordListener(OnRecordListener onRecordListener) {
        // stop does nothing at all until a listener is set.
        this.onRecordListener = onRecordListener;
    }

}
