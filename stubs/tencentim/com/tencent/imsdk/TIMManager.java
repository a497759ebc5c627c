/*
 * Stand-in for Tencent IM's TIMManager (com.tencent.imsdk): a small working IM client. login(identifier, userSig)
 * opens a session on com.obderix.stub.im.ImRelay (the backend stand-in's IM endpoints when wangwang.im.url is set,
 * else in this process) and then polls it (every wangwang.im.poll ms, default 1000): messages received are kept
 * per conversation with unread counts and handed to the message listeners (and, with the app in the background,
 * to the offline push listener); a newer login of the same user elsewhere forces this one offline
 * (TIMUserStatusListener.onForceOffline). Messages travel as JSON of their elements (text, face, sound and image,
 * files as base64). Callbacks run on the main looper. Sending and history need a login (6014 before it); a poll
 * answer counts only while its session is still the one logged in.
 */
package com.tencent.imsdk;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.obderix.stub.im.ImRelay;
import com.tencent.imsdk.ext.message.TIMMessageLocator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TIMManager {
    private static final String KIND = "TIM";
    private static final String KIND_REVOKE = "TIM:Revoke";
    private static final TIMManager INSTANCE = new TIMManager();

    private static final class State {
        final TIMConversation conversation;
        final List<TIMMessage> messages = new ArrayList<>();
        int unread;

        State(TIMConversation conversation) {
            this.conversation = conversation;
        }
    }

    /** The main looper's handler, taken at each use (a test environment may give the process a new main looper). */
    private static Handler main() {
        return new Handler(Looper.getMainLooper());
    }
    private final ExecutorService io = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "tim");
        t.setDaemon(true);
        return t;
    });
    /**
     * Conversations and messages are held only in this process's memory, unlike the SDK, which
     * also keeps a local message store that outlasts a restart.
     */
    private final Map<String, State> states = new LinkedHashMap<>();
    private final Map<Long, TIMMessage> bySeq = new HashMap<>();
    private final List<TIMMessageListener> messageListeners = new CopyOnWriteArrayList<>();
    private Context context;
    private TIMOfflinePushListener offlinePushListener;
    private TIMUserConfig userConfig = new TIMUserConfig();
    private volatile String user;
    private final ImRelay.Poller poller = new ImRelay.Poller(this, "tim-poll", () -> {
        states.clear();
        bySeq.clear();
    }, this::receive, () -> main().post(() -> {
        // This stub only ever calls onForceOffline; onUserSigExpired is never called, since the
        // sig is never checked here.
        if (userConfig.userStatusListener != null) {
            userConfig.userStatusListener.onForceOffline();
        }
    }));

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    /**
     * The config is never read here, unlike the SDK, which takes its app id and log settings from
     * it at init.
     */
    public void init(Context context, TIMSdkConfig config) {
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
        // a fresh start of the SDK: what an earlier init (an earlier Application) registered goes
        poller.stop();
        user = null;
        messageListeners.clear();
        offlinePushListener = null;
        userConfig = new TIMUserConfig();
    }

    public void setOfflinePushListener(TIMOfflinePushListener listener) {
        offlinePushListener = listener;
    }

    public void addMessageListener(TIMMessageListener listener) {
        messageListeners.add(listener);
    }

    public void setUserConfig(TIMUserConfig config) {
        userConfig = config;
    }

    public String getLoginUser() {
        return user;
    }

    // ---- session ----

    public void login(String identifier, String userSig, TIMCallBack callback) {
        // The userSig is only checked for being non-empty and is never passed to the relay, unlike
        // the SDK, whose server verifies it and rejects an invalid or expired sig.
        if (identifier == null || identifier.isEmpty() || userSig == null || userSig.isEmpty()) {
            main().post(() -> callback.onError(70013, "identifier or userSig is empty"));
            return;
        }
        poller.stop();
        io.execute(() -> {
            try {
                poller.login(identifier);
                user = identifier;
                main().post(() -> {
                    if (userConfig.connectionListener != null) {
                        userConfig.connectionListener.onConnected();
                    }
                    callback.onSuccess();
                    if (userConfig.refreshListener != null) {
                        userConfig.refreshListener.onRefresh();
                        userConfig.refreshListener.onRefreshConversation(conversations());
                    }
                });
            } catch (IOException e) {
                main().post(() -> callback.onError(6012, "IM server not reachable: " + e.getMessage()));
            }
        });
    }

    public void logout(TIMCallBack callback) {
        poller.stop();
        user = null;
        if (callback != null) {
            main().post(callback::onSuccess);
        }
    }

    /** Stores a poll's messages (caller holds the lock) and hands the new ones to the listeners. */
    private void receive(String me, List<ImRelay.Msg> messages) {
        List<TIMMessage> received = new ArrayList<>();
        List<TIMMessageLocator> revoked = new ArrayList<>();
        for (ImRelay.Msg m : messages) {
            if (KIND_REVOKE.equals(m.kind)) {
                TIMMessage target = bySeq.get(Long.parseLong(m.content.trim()));
                if (target != null && target.status != TIMMessageStatus.HasRevoked) {
                    target.status = TIMMessageStatus.HasRevoked;
                    revoked.add(new TIMMessageLocator(target.conversation.getType(), target.conversation.getPeer(), target.seq));
                }
            } else if (KIND.equals(m.kind) && !bySeq.containsKey(m.id)) {
                TIMMessage msg = store(m, me);
                if (!msg.self) {
                    received.add(msg);
                }
            }
        }
        if (received.isEmpty() && revoked.isEmpty()) {
            return;
        }
        main().post(() -> {
            for (TIMMessageLocator locator : revoked) {
                if (userConfig.messageRevokedListener != null) {
                    userConfig.messageRevokedListener.onMessageRevoked(locator);
                }
            }
            if (!received.isEmpty()) {
                for (TIMMessageListener l : messageListeners) {
                    if (l.onNewMessages(new ArrayList<>(received))) {
                        break;
                    }
                }
                // An offline push reaches the app here only while its process is alive and
                // polling, unlike the SDK, whose offline pushes come through the system's push
                // channels even when the app is not running.
                if (offlinePushListener != null && inBackground()) {
                    for (TIMMessage msg : received) {
                        offlinePushListener.handleNotification(new TIMOfflinePushNotification(msg));
                    }
                }
            }
        });
    }

    private boolean inBackground() {
        if (context == null) {
            return false;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo p : processes) {
            if (p.processName.equals(context.getPackageName())) {
                return p.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }

    // ---- store ----

    private static String relayType(TIMConversationType type) {
        return type == TIMConversationType.Group ? "group" : type == TIMConversationType.System ? "system" : "private";
    }

    private static TIMConversationType timType(String type) {
        return "group".equals(type) ? TIMConversationType.Group : "system".equals(type) ? TIMConversationType.System : TIMConversationType.C2C;
    }

    private State state(TIMConversationType type, String peer) {
        String key = type + ":" + peer;
        State s = states.get(key);
        if (s == null) {
            s = new State(new TIMConversation(type, peer));
            states.put(key, s);
        }
        return s;
    }

    /** Adds a server message (caller holds the lock). */
    private TIMMessage store(ImRelay.Msg m, String me) {
        TIMMessage msg = decode(m.content);
        State s = state(timType(m.type), m.targetFor(me));
        msg.conversation = s.conversation;
        msg.sender = m.from;
        msg.self = me.equals(m.from);
        msg.status = TIMMessageStatus.SendSucc;
        msg.timeMillis = m.time;
        msg.seq = m.id;
        bySeq.put(m.id, msg);
        int at = s.messages.size();
        while (at > 0 && s.messages.get(at - 1).seq > m.id) {
            at--;
        }
        s.messages.add(at, msg);
        if (!msg.self) {
            s.unread++;
        }
        return msg;
    }

    public TIMConversation getConversation(TIMConversationType type, String peer) {
        synchronized (this) {
            return state(type, peer).conversation;
        }
    }

    /** The conversations with messages, newest first. */
    public synchronized List<TIMConversation> conversations() {
        List<State> list = new ArrayList<>();
        for (State s : states.values()) {
            if (!s.messages.isEmpty()) {
                list.add(s);
            }
        }
        Collections.sort(list, (a, b) -> Long.compare(b.messages.get(b.messages.size() - 1).timeMillis,
                a.messages.get(a.messages.size() - 1).timeMillis));
        List<TIMConversation> out = new ArrayList<>();
        for (State s : list) {
            out.add(s.conversation);
        }
        return out;
    }

    public synchronized boolean drop(TIMConversationType type, String peer) {
        return states.remove(type + ":" + peer) != null;
    }

    public synchronized long unread(TIMConversation conversation) {
        return state(conversation.getType(), conversation.getPeer()).unread;
    }

    public void markRead(TIMConversation conversation, TIMCallBack callback) {
        synchronized (this) {
            state(conversation.getType(), conversation.getPeer()).unread = 0;
        }
        if (callback != null) {
            main().post(callback::onSuccess);
        }
    }

    public synchronized long seqOf(TIMMessage message) {
        return message.seq;
    }

    public synchronized boolean remove(TIMMessage message) {
        if (message.conversation == null) {
            return false;
        }
        message.status = TIMMessageStatus.HasDeleted;
        return state(message.conversation.getType(), message.conversation.getPeer()).messages.remove(message);
    }

    // ---- messages ----

    void send(TIMConversation conversation, TIMMessage message, TIMValueCallBack<TIMMessage> callback) {
        String me = user;
        if (me == null) {
            message.status = TIMMessageStatus.SendFail;
            main().post(() -> callback.onError(6014, "not logged in"));
            return;
        }
        synchronized (this) {
            message.conversation = conversation;
            message.sender = me;
            message.self = true;
            message.status = TIMMessageStatus.Sending;
            message.timeMillis = System.currentTimeMillis();
            state(conversation.getType(), conversation.getPeer()).messages.add(message);
        }
        io.execute(() -> {
            try {
                ImRelay.Msg sent = ImRelay.get().send(me, conversation.getPeer(), relayType(conversation.getType()), KIND, encode(message));
                synchronized (this) {
                    message.seq = sent.id;
                    message.timeMillis = sent.time;
                    message.status = TIMMessageStatus.SendSucc;
                    TIMMessage copy = bySeq.put(sent.id, message);
                    if (copy != null) {
                        // a poll fetched it back before this answer came: the message sent stands for it
                        state(conversation.getType(), conversation.getPeer()).messages.remove(copy);
                    }
                }
                main().post(() -> callback.onSuccess(message));
            } catch (IOException | JSONException e) {
                message.status = TIMMessageStatus.SendFail;
                main().post(() -> callback.onError(6008, "send failed: " + e.getMessage()));
            }
        });
    }

    public void history(TIMConversation conversation, int count, TIMMessage last, TIMValueCallBack<List<TIMMessage>> callback) {
        String me = user;
        if (me == null) {
            main().post(() -> callback.onError(6014, "not logged in"));
            return;
        }
        io.execute(() -> {
            try {
                List<ImRelay.Msg> older = ImRelay.get().history(me, relayType(conversation.getType()),
                        conversation.getPeer(), last == null ? 0 : last.seq, count);
                synchronized (this) {
                    for (ImRelay.Msg m : older) {
                        // newer ones are the poll's to receive (listeners, unread count)
                        if (KIND.equals(m.kind) && !bySeq.containsKey(m.id) && m.id <= poller.last()) {
                            TIMMessage msg = store(m, me);
                            if (!msg.self) {
                                State s = state(conversation.getType(), conversation.getPeer());
                                s.unread = Math.max(0, s.unread - 1);
                            }
                        }
                    }
                }
            } catch (IOException e) {
                // answer from what is here
            }
            List<TIMMessage> out = new ArrayList<>();
            synchronized (this) {
                List<TIMMessage> list = state(conversation.getType(), conversation.getPeer()).messages;
                boolean started = last == null;
                for (int i = list.size() - 1; i >= 0 && out.size() < count; i--) {
                    TIMMessage m = list.get(i);
                    if (started) {
                        out.add(m);
                    } else if (m == last) {
                        started = true;
                    }
                }
            }
            main().post(() -> callback.onSuccess(out));
        });
    }

    public void revoke(TIMConversation conversation, TIMMessage message, TIMCallBack callback) {
        String me = user;
        // The revoke has no age limit, so any sent message of one's own can be revoked, unlike the
        // SDK, whose server refuses to revoke a message past its time limit.
        if (me == null || !message.self || message.seq == 0) {
            main().post(() -> callback.onError(6223, "message can't be revoked"));
            return;
        }
        io.execute(() -> {
            try {
                ImRelay.get().send(me, conversation.getPeer(), relayType(conversation.getType()), KIND_REVOKE, String.valueOf(message.seq));
                synchronized (this) {
                    message.status = TIMMessageStatus.HasRevoked;
                }
                main().post(callback::onSuccess);
            } catch (IOException e) {
                main().post(() -> callback.onError(6008, "revoke failed: " + e.getMessage()));
            }
        });
    }

    // ---- wire form ----

    private static String encode(TIMMessage message) throws JSONException {
        JSONArray elems = new JSONArray();
        for (TIMElem e : message.elems) {
            JSONObject o = new JSONObject().put("type", e.getType().name());
            if (e instanceof TIMTextElem) {
                o.put("text", ((TIMTextElem) e).getText());
            } else if (e instanceof TIMFaceElem) {
                TIMFaceElem f = (TIMFaceElem) e;
                o.put("index", f.getIndex());
                if (f.getData() != null) {
                    o.put("data", Base64.encodeToString(f.getData(), Base64.NO_WRAP));
                }
            } else if (e instanceof TIMSoundElem) {
                TIMSoundElem s = (TIMSoundElem) e;
                o.put("duration", s.getDuration()).put("uuid", s.uuid);
                byte[] data = s.data != null ? s.data : TIMSoundElem.read(s.getPath());
                if (data != null) {
                    o.put("data", Base64.encodeToString(data, Base64.NO_WRAP));
                }
            } else if (e instanceof TIMImageElem) {
                TIMImageElem i = (TIMImageElem) e;
                byte[] data = i.data != null ? i.data : TIMSoundElem.read(i.getPath());
                if (data != null) {
                    o.put("data", Base64.encodeToString(data, Base64.NO_WRAP));
                }
            }
            elems.put(o);
        }
        return new JSONObject().put("elems", elems).toString();
    }

    private static TIMMessage decode(String content) {
        TIMMessage msg = new TIMMessage();
        try {
            JSONArray elems = new JSONObject(content).optJSONArray("elems");
            for (int i = 0; elems != null && i < elems.length(); i++) {
                JSONObject o = elems.getJSONObject(i);
                String data = o.optString("data", null);
                byte[] bytes = data == null ? null : Base64.decode(data, Base64.NO_WRAP);
                switch (o.optString("type")) {
                    case "Text":
                        TIMTextElem t = new TIMTextElem();
                        t.setText(o.optString("text"));
                        msg.addElement(t);
                        break;
                    case "Face":
                        TIMFaceElem f = new TIMFaceElem();
                        f.setIndex(o.optInt("index"));
                        f.setData(bytes);
                        msg.addElement(f);
                        break;
                    case "Sound":
                        TIMSoundElem s = new TIMSoundElem();
                        s.setDuration(o.optLong("duration"));
                        s.uuid = o.optString("uuid", s.uuid);
                        s.data = bytes;
                        msg.addElement(s);
                        break;
                    case "Image":
                        TIMImageElem img = new TIMImageElem();
                        img.data = bytes;
                        msg.addElement(img);
                        break;
                    default:
                        break;
                }
            }
        } catch (JSONException e) {
            TIMTextElem t = new TIMTextElem();
            t.setText(content);
            msg.addElement(t);
        }
        return msg;
    }

    /** A line of text for a message (its text, or the kind of its first element). */
    static String summary(TIMMessage message) {
        StringBuilder sb = new StringBuilder();
        for (TIMElem e : message.elems) {
            if (e instanceof TIMTextElem) {
                sb.append(((TIMTextElem) e).getText());
            } else if (e instanceof TIMSoundElem) {
                sb.append("[语音]");
            } else if (e instanceof TIMImageElem) {
                sb.append("[图片]");
            } else if (e instanceof TIMFaceElem) {
                sb.append("[表情]");
            }
        }
        return sb.toString();
    }
}
