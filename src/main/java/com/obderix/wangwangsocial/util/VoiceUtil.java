/*
 * One shared instance drives the recognizer. initVoice must run before any other call, since
 * setAccent, startListening and stop all use the recognizer it creates. startListening ends any
 * running session, starts the recognizer and then a recorder whose audio chunks are written into
 * the recognizer. The session ends on stop, on the recognizer's end of speech or on an error.
 * Results and volume go to the Distinguish that was set last.
 */
package com.obderix.wangwangsocial.util;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;

import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.obderix.wangwangsocial.common.SPManager;
import com.obderix.wangwangsocial.commonservice.utils.audio.AudioRecorder;
import com.obderix.wangwangsocial.commonservice.utils.audio.XFResultParserUtil;

/**
 * Voice input for the editor: records the microphone into wangwang/iat.wav on external storage
 * while streaming it to the dictation recognizer, in the accent chosen in the settings.
 */
public class VoiceUtil implements RecognizerListener {

    public interface Distinguish {
        /** Recognised text. */
        void contentListener(String content);

        /** The input volume while listening; success false when recognition failed. */
        void onVolumeChanged(boolean success, int volume);
    }

    private static final VoiceUtil INSTANCE = new VoiceUtil();

    private SpeechRecognizer recognizer;
    private Distinguish distinguish;
    /**
     * True only between startListening and stop, so a second stop, e.g. end of speech followed by
     * an error, does nothing.
     */
    private boolean listening;

    public static VoiceUtil getInstance() {
        return INSTANCE;
    }

    public void initVoice(Context context) {
        recognizer = SpeechRecognizer.createRecognizer(context.getApplicationContext(), null);
        recognizer.setParameter("engine_type", "cloud");
        recognizer.setParameter("result_type", "json");
        recognizer.setParameter("language", "zh_cn");
        recognizer.setParameter("asr_ptt", "1");
        recognizer.setParameter("audio_source", "-1");
        recognizer.setParameter("sample_rate", "16000");
        setAccent();
    }

    public void setDistinguish(Distinguish distinguish) {
        this.distinguish = distinguish;
    }

    /**
     * Reads the setting on each call, so call it again after the user changes the accent; an empty
     * setting means mandarin.
     */
    public void setAccent() {
        String accent = SPManager.newInstance().getSettingSp().accent();
        recognizer.setParameter("accent", TextUtils.isEmpty(accent) ? "mandarin" : accent);
    }

    public void startListening() {
        // Stopping first keeps a second start from leaving the earlier recording and session
        // running.
        stop();
        listening = true;
        recognizer.startListening(this);
        AudioRecorder audioRecorder = AudioRecorder.getInstance();
        audioRecorder.createDefaultAudio(Environment.getExternalStorageDirectory() + "/wangwang", "iat.wav");
        // Every recorded chunk is passed straight to the recognizer as its input.
        audioRecorder.startRecord((data, offset, length) -> recognizer.writeAudio(data, offset, length));
    }

    public void stop() {
        if (listening) {
            listening = false;
            AudioRecorder.getInstance().stopRecord();
            recognizer.stopListening();
        }
    }

    @Override
    public void onVolumeChanged(int volume, byte[] data) {
        if (distinguish != null) {
            distinguish.onVolumeChanged(true, volume);
        }
    }

    @Override
    public void onBeginOfSpeech() {
    }

    @Override
    public void onEndOfSpeech() {
        stop();
    }

    @Override
    public void onResult(RecognizerResult result, boolean isLast) {
        // isLast is not checked, so each partial result with text goes to the listener as it
        // arrives.
        String text = XFResultParserUtil.parseIatResult(result.getResultString());
        if (distinguish != null && !TextUtils.isEmpty(text)) {
            distinguish.contentListener(text);
        }
    }

    @Override
    public void onError(SpeechError error) {
        stop();
        // Failure is reported through onVolumeChanged with success false and volume 0.
        if (distinguish != null) {
            distinguish.onVolumeChanged(false, 0);
        }
    }

    @Override
    public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
    }
}
