/*
 * Transcribes a stored audio file through the iFlytek cloud recognizer. The constructor configures
 * one recognizer for Mandarin with JSON results. voiceToText reads the whole file, writes it to
 * that recognizer in 10 KB chunks and then stops listening. A fresh SimpleRecognizerListener
 * collects the parsed partial texts. A Handler timer, restarted on each non-empty result, reports
 * either the joined text or an error to the caller's VoiceRecognitionListener.
 */
package com.obderix.wangwangsocial.commonservice.utils.audio;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.garletra.baselib.util.CloseUtils;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;

import java.io.FileInputStream;
import java.util.ArrayList;

public class SpeechRecognizerUtil {

    /**
     * Shared by every voiceToText call; settings changed there stay in effect for later calls.
     */
    private final SpeechRecognizer speechRecognizer;

    public SpeechRecognizer getSpeechRecognizer() {
        return speechRecognizer;
    }

    public SpeechRecognizerUtil(Context context, InitListener listener, String audioPath) {
        speechRecognizer = SpeechRecognizer.createRecognizer(context, listener);
        speechRecognizer.setParameter("params", null);
        speechRecognizer.setParameter("engine_type", "cloud");
        speechRecognizer.setParameter("result_type", "json");
        speechRecognizer.setParameter("language", "zh_cn");
        speechRecognizer.setParameter("accent", "mandarin");
        // 设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
        speechRecognizer.setParameter("vad_bos", "60000");
        // 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入， 自动停止录音
        speechRecognizer.setParameter("vad_eos", "60000");
        // 设置标点符号
        speechRecognizer.setParameter("asr_ptt", "1");
        //设置音频格式
        speechRecognizer.setParameter("audio_format", "wav");
        // This path is stored only as a parameter; voiceToText opens its own audioPath argument
        // and writes the bytes itself.
        speechRecognizer.setParameter("asr_source_path", audioPath);
        speechRecognizer.setParameter("audio_source", "-1");
    }

    /**
     * Inner class, created once per voiceToText call, so each call gets its own text buffer and
     * timer. The no-argument Handler binds to the Looper of the constructing thread, so
     * voiceToText must run on a thread that has a Looper.
     */
    public class SimpleRecognizerListener implements RecognizerListener {
        private StringBuilder stringBuilder = new StringBuilder();
        private VoiceRecognitionListener voiceRecognitionListener;

        public void setVoiceRecognitionListener(VoiceRecognitionListener voiceRecognitionListener) {
            this.voiceRecognitionListener = voiceRecognitionListener;
        }

        private Handler handler = new Handler();

        /**
         * Milliseconds to wait after the latest result before the collected text is treated as
         * final.
         */
        private int TIEM_OUT = 2000;

        //最后一个结果返回超时处理
        private Runnable runnable = new Runnable() {
            // Runs once results stop arriving. With nothing collected it reports onErrorDecode,
            // otherwise the concatenated text. The buffer is cleared even when no listener is set,
            // so a later session starts empty.
            @Override
            public void run() {
                if (voiceRecognitionListener != null) {
                    if (TextUtils.isEmpty(stringBuilder)) {
                        voiceRecognitionListener.onErrorDecode();
                    } else {
                        voiceRecognitionListener.onCompleteDecode(stringBuilder.toString());
                    }
                }
                handler.removeCallbacks(this);
                stringBuilder.setLength(0);
            }
        };

        @Override
        public void onBeginOfSpeech() {
            // Drops text left from any earlier utterance before new results are appended.
            stringBuilder.setLength(0);
        }

        @Override
        public void onEndOfSpeech() {
            Log.i("TAG", "onEndOfSpeech: ");
        }

        @Override
        public void onResult(RecognizerResult recognizerResult, boolean el) {//识别的部分结果，可能为空

            // Non-empty text restarts the timer. For example, results at 0 ms and 1500 ms lead to
            // a report at 3500 ms.
            String xfResult = XFResultParserUtil.parseIatResult(recognizerResult.getResultString());
            if (!TextUtils.isEmpty(xfResult)) {
                stringBuilder.append(xfResult);
                handler.removeCallbacks(runnable);
                handler.postDelayed(runnable, TIEM_OUT);
            } else {
                // An empty result still schedules the report, so a session with only empty results
                // ends in onErrorDecode after the delay.
                handler.postDelayed(runnable, TIEM_OUT);
            }
        }

        @Override
        public void onError(SpeechError speechError) {
            // Reported at once, apart from the timer path.
            if (voiceRecognitionListener != null) {
                voiceRecognitionListener.onErrorDecode();
            }
        }

        /**
         * 事件回调，仅记录日志。
         */
        @Override
        public void onEvent(int eventType, int i1, int i2, Bundle bundle) {
            Log.i("XLog", "onEvent: " + eventType + "   " + i1 + "   " + i2);
        }

        /**
         * 音量值更新
         *
         * @param v 音量值
         * @param bytes 音频数据
         */
        @Override
        public void onVolumeChanged(int v, byte[] bytes) {

        }
    }

    /**
     * Exactly one of these methods is expected per recognition session: the completion text comes
     * from the timer, errors come from the timer or from onError.
     */
    public interface VoiceRecognitionListener {

        void onErrorDecode();

        void onCompleteDecode(String content);
    }

    public void voiceToText(String audioPath, VoiceRecognitionListener voiceRecognitionListener) {
        // Created per call, so callers never share collected text.
        SimpleRecognizerListener simpleRecognizerListener = new SimpleRecognizerListener();
        simpleRecognizerListener.setVoiceRecognitionListener(voiceRecognitionListener);
        //识别文件中的语音
        speechRecognizer.setParameter("audio_source", "-1");
        //音频采样率设置
        speechRecognizer.setParameter("sample_rate", "16000");
        // Overrides the constructor's 60000 with 5000 on the shared recognizer; the shorter values
        // persist after this call.
        speechRecognizer.setParameter("vad_bos", "5000");
        speechRecognizer.setParameter("vad_eos", "5000");
        speechRecognizer.startListening(simpleRecognizerListener);
        FileInputStream fis = null;
        byte[] buffer = null;
        try {
            fis = new FileInputStream(audioPath);
            // The whole file is read with one read call into a buffer sized by available().
            buffer = new byte[fis.available()];
            fis.read(buffer);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            CloseUtils.closeIO(fis);
        }

        // An unreadable or empty file ends the call here, with nothing written to the recognizer.
        if (buffer == null || buffer.length == 0) {
            return;
        }

        //分成10k大小的包写入语音识别
        ArrayList<byte[]> arrays = splitBuffer(buffer, buffer.length, 10 * 1024);
        for (int i = 0; i < arrays.size(); i++) {
            speechRecognizer.writeAudio(arrays.get(i), 0, arrays.get(i).length);
        }
        //写入完成后停止监听
        speechRecognizer.stopListening();
    }

    /**
     * Copies the first length bytes into consecutive chunks of spsize, with the remainder in the
     * last chunk. Returns an empty list for a non-positive size or length, a null buffer, or a
     * length beyond the buffer.
     */
    private ArrayList<byte[]> splitBuffer(byte[] buffer, int length, int spsize) {
        ArrayList<byte[]> array = new ArrayList<>();
        if (spsize <= 0 || length <= 0 || buffer == null || buffer.length < length)
            return array;
        int size = 0;
        while (size < length) {
            int left = length - size;
            // When left equals spsize, the else branch takes the final full chunk, so no empty
            // chunk is ever added.
            if (spsize < left) {
                byte[] sdata = new byte[spsize];
                System.arraycopy(buffer, size, sdata, 0, spsize);
                array.add(sdata);
                size += spsize;
            } else {
                byte[] sdata = new byte[left];
                System.arraycopy(buffer, size, sdata, 0, left);
                array.add(sdata);
                size += left;
            }
        }
        Log.i("TAG", "splitBuffer: "+array.size());
        return array;
    }

}
