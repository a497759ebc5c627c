/*
 * Stand-in for Baidu speech's EventManagerFactory (com.baidu.speech), wake-up ("wp") only. There is no
 * microphone or wake-word engine here: "wp.start" reports wp.enter and wp.ready and then, for each wake word
 * queued with queueWakeup (by the start command or a test), a wp.data event whose params carry
 * {"errorCode":0,"word":...}; "wp.stop" reports wp.exit. The system property wangwang.baidu.wakeup (words
 * separated by |) queues words at start.
 */
package com.baidu.speech;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventManagerFactory {
    private static final ConcurrentLinkedQueue<String> WAKE_WORDS = new ConcurrentLinkedQueue<>();
    private static final List<WakeupManager> STARTED = new CopyOnWriteArrayList<>();

    static {
        for (String word : System.getProperty("wangwang.baidu.wakeup", "").split("\\|")) {
            if (!word.isEmpty()) {
                WAKE_WORDS.add(word);
            }
        }
    }

    /**
     * Context and name are ignored: every name gives a wake-up manager, while the Baidu SDK gives
     * a recognizer for "asr" and wake-up only for "wp".
     */
    public static EventManager create(Context context, String name) {
        return new WakeupManager();
    }

    /** Queues a wake word heard by the (absent) microphone; started managers report it at once. */
    public static void queueWakeup(String word) {
        WAKE_WORDS.add(word);
        for (WakeupManager m : STARTED) {
            m.post(m::deliverQueued);
        }
    }

    private static final class WakeupManager implements EventManager {
        private final List<EventListener> listeners = new CopyOnWriteArrayList<>();
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void registerListener(EventListener listener) {
            listeners.add(listener);
        }

        @Override
        public void unregisterListener(EventListener listener) {
            listeners.remove(listener);
        }

        void post(Runnable r) {
            handler.post(r);
        }

        @Override
        public void send(String name, String params, byte[] data, int offset, int length) {
            if ("wp.start".equals(name)) {
                if (!STARTED.contains(this)) {
                    STARTED.add(this);
                }
                post(() -> {
                    emit("wp.enter", null);
                    emit("wp.ready", null);
                    deliverQueued();
                });
            } else if ("wp.stop".equals(name)) {
                if (STARTED.remove(this)) {
                    post(() -> emit("wp.exit", null));
                }
            }
        }

        void deliverQueued() {
            if (!STARTED.contains(this)) {
                return;
            }
            for (String word; (word = WAKE_WORDS.poll()) != null; ) {
                try {
                    JSONObject json = new JSONObject();
                    json.put("errorCode", 0);
                    json.put("errorDesc", "wakup success");
                    json.put("word", word);
                    emit("wp.data", json.toString());
                } catch (JSONException e) {
                    emit("wp.error", "{\"errorCode\":-1}");
                }
            }
        }

        private void emit(String name, String params) {
            for (EventListener l : listeners) {
                l.onEvent(name, params, null, 0, 0);
            }
        }
    }
}
