/*
 * Stand-in for iFlytek AIUI's AIUIAgent (com.iflytek.aiui). There is no microphone or cloud engine here; the
 * agent keeps AIUI's states (1 idle, 2 ready, 3 working) and answers the commands with AIUI's events, on the
 * main looper:
 *   7 wake-up -> state 3 and a wake-up event (4); 4 reset -> state 2;
 *   22 start recording -> event 11, then the next queued answer as a result event (1), if one is queued;
 *   23 stop recording -> event 12;
 *   2 write text -> a result event: the next queued answer, else the text itself as an answer (rc 4);
 *   27 speak -> TTS events (15) begin (arg1 1) and completed (arg1 5).
 * Answers are queued by the start command or a test: queueText(text) gives an answer with "rc":4 and "text",
 * queueCommand(intent, value) a semantic result with "rc":0, the intent and a slot whose normValue is value;
 * at start the system properties wangwang.aiui.texts (t1|t2) and wangwang.aiui.commands (intent=value|...)
 * queue theirs.
 * A result event carries info {"data":[{"params":{"sub":"nlp"},"content":[{"cnt_id":"0"}]}]} and the
 * content {"intent":{...}} as the bytes under "0" of its data bundle.
 */
package com.iflytek.aiui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.ConcurrentLinkedQueue;

public class AIUIAgent {
    private static final ConcurrentLinkedQueue<JSONObject> ANSWERS = new ConcurrentLinkedQueue<>();

    static {
        for (String text : System.getProperty("wangwang.aiui.texts", "").split("\\|")) {
            if (!text.isEmpty()) {
                queueText(text);
            }
        }
        for (String command : System.getProperty("wangwang.aiui.commands", "").split("\\|")) {
            int eq = command.indexOf('=');
            if (eq > 0) {
                queueCommand(command.substring(0, eq), command.substring(eq + 1));
            }
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AIUIListener listener;

    private AIUIAgent(AIUIListener listener) {
        this.listener = listener;
    }

    /** Queues a phrase the engine answers with a text ("rc":4). */
    public static void queueText(String text) {
        try {
            ANSWERS.add(new JSONObject().put("rc", 4).put("text", text));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Queues a phrase the engine understands as the command intent with the slot value. */
    public static void queueCommand(String intent, String value) {
        try {
            JSONObject slot = new JSONObject().put("name", "value").put("value", value).put("normValue", value);
            JSONObject semantic = new JSONObject().put("intent", intent).put("slots", new JSONArray().put(slot));
            ANSWERS.add(new JSONObject().put("rc", 0).put("text", value).put("semantic", new JSONArray().put(semantic)));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The context and params (the AIUI configuration the real SDK reads) are ignored here.
     */
    public static AIUIAgent createAgent(Context context, String params, AIUIListener listener) {
        AIUIAgent agent = new AIUIAgent(listener);
        agent.emit(3, 2, null, null);
        return agent;
    }

    public void sendMessage(AIUIMessage message) {
        switch (message.msgType) {
            case 7:
                emit(3, 3, null, null);
                emit(4, 0, "{\"power\":0}", null);
                break;
            case 4:
                emit(3, 2, null, null);
                break;
            case 22:
                emit(11, 0, null, null);
                JSONObject answer = ANSWERS.poll();
                if (answer != null) {
                    emitResult(answer);
                }
                break;
            case 23:
                emit(12, 0, null, null);
                break;
            case 2:
                JSONObject queued = ANSWERS.poll();
                if (queued == null) {
                    try {
                        // The message's params are not read, so any written data, audio included,
                        // is taken as UTF-8 text, unlike the real SDK.
                        String text = message.data == null ? "" : new String(message.data, StandardCharsets.UTF_8);
                        queued = new JSONObject().put("rc", 4).put("text", text);
                    } catch (JSONException e) {
                        throw new IllegalStateException(e);
                    }
                }
                emitResult(queued);
                break;
            case 27:
                emit(15, 1, null, null);
                emit(15, 5, null, null);
                break;
            default:
                break;
        }
    }

    /**
     * Unlike the real SDK, which releases the engine, this only drops the listener, so events
     * already posted are skipped.
     */
    public void destroy() {
        listener = null;
    }

    private void emitResult(JSONObject intent) {
        try {
            JSONObject data = new JSONObject()
                    .put("params", new JSONObject().put("sub", "nlp"))
                    .put("content", new JSONArray().put(new JSONObject().put("cnt_id", "0")));
            String info = new JSONObject().put("data", new JSONArray().put(data)).toString();
            Bundle bundle = new Bundle();
            bundle.putByteArray("0", new JSONObject().put("intent", intent).toString().getBytes(StandardCharsets.UTF_8));
            emit(1, 0, info, bundle);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private void emit(int type, int arg1, String info, Bundle data) {
        handler.post(() -> {
            AIUIListener l = listener;
            if (l != null) {
                l.onEvent(new AIUIEvent(type, arg1, 0, info, data));
            }
        });
    }
}
