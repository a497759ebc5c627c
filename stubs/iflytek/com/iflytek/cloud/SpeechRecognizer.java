/*
 * Stand-in for iFlytek MSC's SpeechRecognizer (com.iflytek.cloud), dictation ("iat") only. There is no
 * recognition engine here: a session runs from startListening to stopListening, takes the audio written to it
 * (reporting a volume for each packet), and at its end hands back as its result the next text queued with
 * queueResult (by the start command or a test), in the iat JSON form {"sn":1,"ls":true,"ws":[{"cw":[{"w":..}]}]};
 * with nothing queued it ends with error 10118 (no speech). The system property wangwang.iflytek.results
 * (texts separated by |) fills the queue at start. Callbacks run on the main looper.
 */
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

public class SpeechRecognizer {
    public static final int ERROR_NO_MATCH = 10118;

    private static final ConcurrentLinkedQueue<String> RESULTS = new ConcurrentLinkedQueue<>();

    static {
        for (String text : System.getProperty("wangwang.iflytek.results", "").split("\\|")) {
            if (!text.isEmpty()) {
                RESULTS.add(text);
            }
        }
    }

    private final Map<String, String> parameters = new HashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private RecognizerListener listener;

    /** Queues the text the next recognition session hands back. */
    public static void queueResult(String text) {
        RESULTS.add(text);
    }

    /**
     * Unlike MSC, which gives null before SpeechUtility.createUtility, this always gives a new
     * recognizer and reports 0.
     */
    public static SpeechRecognizer createRecognizer(Context context, InitListener initListener) {
        SpeechRecognizer recognizer = new SpeechRecognizer();
        if (initListener != null) {
            recognizer.handler.post(() -> initListener.onInit(0));
        }
        return recognizer;
    }

    public boolean setParameter(String key, String value) {
        if ("params".equals(key) && value == null) {
            parameters.clear();
        } else {
            parameters.put(key, value);
        }
        return true;
    }

    public int startListening(RecognizerListener recognizerListener) {
        listener = recognizerListener;
        handler.post(recognizerListener::onBeginOfSpeech);
        return 0;
    }

    /**
     * Unlike MSC, audio is taken whatever the parameters, without needing the audio source set to
     * -1.
     */
    public int writeAudio(byte[] buffer, int offset, int length) {
        RecognizerListener l = listener;
        if (l == null) {
            return 21004;
        }
        int volume = 0;
        for (int i = offset; i + 1 < offset + length; i += 2) {
            volume = Math.max(volume, Math.abs((short) ((buffer[i] & 0xff) | (buffer[i + 1] << 8))));
        }
        int level = Math.min(30, volume * 30 / Short.MAX_VALUE);
        handler.post(() -> l.onVolumeChanged(level, buffer));
        return 0;
    }

    public void stopListening() {
        RecognizerListener l = listener;
        listener = null;
        if (l == null) {
            return;
        }
        String text = RESULTS.poll();
        handler.post(() -> {
            l.onEndOfSpeech();
            if (text == null) {
                l.onError(new SpeechError(ERROR_NO_MATCH, "no speech was recognised"));
            } else {
                l.onResult(new RecognizerResult(iatJson(text)), true);
            }
        });
    }

    static String iatJson(String text) {
        try {
            JSONObject word = new JSONObject().put("w", text).put("sc", 0);
            JSONObject ws = new JSONObject().put("bg", 0).put("cw", new JSONArray().put(word));
            return new JSONObject().put("sn", 1).put("ls", true).put("bg", 0).put("ed", 0)
                    .put("ws", new JSONArray().put(ws)).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
