/*
 * Stand-in for RongCloud's IMLib client (io.rong.imlib.RongIMClient): a small working IM client. It keeps the
 * current user's conversations and messages in memory and delivers through com.obderix.stub.im.ImRelay (the
 * backend stand-in's IM endpoints when wangwang.im.url is set, else in this process). After connect it polls
 * the relay for new messages (every wangwang.im.poll ms, default 1000): each one received is stored, counted
 * unread, handed to the receive listener and posted on io.rong.eventbus as Event.OnReceiveMessageEvent; a
 * newer login of the same user elsewhere ends the session with KICKED_OFFLINE_BY_OTHER_CLIENT. The token names
 * the user: "im:<userId>:..." (ImApi.token), "<word>-<userId>", or the user id itself; an empty one is incorrect.
 * Callbacks run on the main looper; a poll's answer counts only while its session is still the one connected.
 */
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;

import com.obderix.stub.im.ImRelay;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import io.rong.eventbus.EventBus;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

public class RongIMClient {

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class ConnectCallback extends ResultCallback<String> {
        public abstract void onTokenIncorrect();
    }

    public interface OnReceiveMessageListener {
        boolean onReceived(Message message, int left);
    }

    public interface ConnectionStatusListener {
        void onChanged(ConnectionStatus status);

        enum ConnectionStatus {
            NETWORK_UNAVAILABLE(-1, "Network is unavailable."),
            CONNECTED(0, "Connect Success."),
            CONNECTING(1, "Connecting"),
            DISCONNECTED(2, "Disconnected"),
            KICKED_OFFLINE_BY_OTHER_CLIENT(3, "Login on the other device, and be kicked offline."),
            TOKEN_INCORRECT(4, "Token incorrect."),
            SERVER_INVALID(5, "Server invalid.");

            private final int value;
            private final String message;

            ConnectionStatus(int value, String message) {
                this.value = value;
                this.message = message;
            }

            public int getValue() {
                return value;
            }

            public String getMessage() {
                return message;
            }
        }
    }

    /**
     * Only a few of RongCloud's error codes exist in this stub. The library's ErrorCode defines
     * many more.
     */
    public enum ErrorCode {
        UNKNOWN(-1, "unknown"),
        RC_NET_UNAVAILABLE(30002, "network unavailable"),
        RC_CONN_USER_OR_PASSWD_ERROR(31004, "token incorrect"),
        RC_CONN_OTHER_DEVICE_LOGIN(31010, "logged in on another device"),
        RC_CLIENT_NOT_INIT(33001, "not connected"),
        PARAMETER_ERROR(33003, "parameter error");

        private final int value;
        private final String message;

        ErrorCode(int value, String message) {
            this.value = value;
            this.message = message;
        }

        public int getValue() {
            return value;
        }

        public String getMessage() {
            return message;
        }
    }

    private static final RongIMClient INSTANCE = new RongIMClient();
    private static final Map<String, Class<? extends MessageContent>> TYPES = new HashMap<>();

    static {
        TYPES.put("RC:TxtMsg", TextMessage.class);
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final ExecutorService io = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "rong-im");
        t.setDaemon(true);
        return t;
    });
    private final Map<String, Conversation> conversations = new LinkedHashMap<>();
    private final Map<String, List<Message>> messages = new HashMap<>();
    private final Map<Long, Message> byServerId = new HashMap<>();
    private final Map<Integer, Long> serverIds = new HashMap<>();
    private final List<OnReceiveMessageListener> receiveListeners = new CopyOnWriteArrayList<>();
    private final List<ConnectionStatusListener> statusListeners = new CopyOnWriteArrayList<>();
    private final List<Runnable> unreadWatchers = new CopyOnWriteArrayList<>();

    private volatile ConnectionStatusListener.ConnectionStatus status = ConnectionStatusListener.ConnectionStatus.DISCONNECTED;
    private volatile String userId;
    private int nextLocalId = 1;
    private final ImRelay.Poller poller = new ImRelay.Poller(this, "rong-im-poll", () -> {
        conversations.clear();
        messages.clear();
        byServerId.clear();
        serverIds.clear();
    }, this::receive, () -> setStatus(ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT));

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public static void registerMessageType(Class<? extends MessageContent> type) throws AnnotationNotFoundException {
        MessageTag tag = type.getAnnotation(MessageTag.class);
        if (tag == null) {
            throw new AnnotationNotFoundException(type.getName() + " has no @MessageTag");
        }
        synchronized (TYPES) {
            TYPES.put(tag.value(), type);
        }
    }

    // ---- connection ----

    public void connect(String token, ConnectCallback callback) {
        String user = userOf(token);
        if (user == null) {
            main.post(() -> {
                setStatus(ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT);
                if (callback != null) {
                    callback.onTokenIncorrect();
                }
            });
            return;
        }
        poller.stop();
        setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTING);
        io.execute(() -> {
            try {
                poller.login(user);
                userId = user;
                main.post(() -> {
                    setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED);
                    if (callback != null) {
                        callback.onSuccess(user);
                    }
                });
            } catch (IOException e) {
                main.post(() -> {
                    setStatus(ConnectionStatusListener.ConnectionStatus.NETWORK_UNAVAILABLE);
                    if (callback != null) {
                        callback.onError(ErrorCode.RC_NET_UNAVAILABLE);
                    }
                });
            }
        });
    }

    static String userOf(String token) {
        if (token == null || token.trim().isEmpty()) {
            return null;
        }
        if (token.startsWith("im:")) {
            int end = token.indexOf(':', 3);
            return end < 0 ? token.substring(3) : token.substring(3, end);
        }
        int dash = token.lastIndexOf('-');
        return dash >= 0 && dash < token.length() - 1 ? token.substring(dash + 1) : token;
    }

    public void logout() {
        // Same as disconnect in this stub. In RongCloud, logout also stops push notifications for
        // the user, while disconnect keeps them coming.
        disconnect();
    }

    public void disconnect() {
        poller.stop();
        setStatus(ConnectionStatusListener.ConnectionStatus.DISCONNECTED);
    }

    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return status;
    }

    public String getCurrentUserId() {
        return userId;
    }

    public void addConnectionStatusListener(ConnectionStatusListener listener) {
        // Each call drops the listeners already added, so only the latest one is told of status
        // changes. RongCloud's addConnectionStatusListener keeps the earlier ones.
        statusListeners.clear();
        statusListeners.add(listener);
    }

    public void addReceiveMessageListener(OnReceiveMessageListener listener) {
        // Each call replaces any earlier receive listener. RongCloud's addOnReceiveMessageListener
        // adds to those already registered instead.
        receiveListeners.clear();
        receiveListeners.add(listener);
    }

    /** Runs r on the main looper whenever an unread count changes. */
    public void addUnreadWatcher(Runnable r) {
        unreadWatchers.add(r);
    }

    private void setStatus(ConnectionStatusListener.ConnectionStatus s) {
        status = s;
        Runnable tell = () -> {
            for (ConnectionStatusListener l : statusListeners) {
                l.onChanged(s);
            }
            EventBus.getDefault().post(s);
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            tell.run();
        } else {
            main.post(tell);
        }
    }

    /** Stores a poll's messages (caller holds the lock) and delivers the ones received. */
    private void receive(String user, List<ImRelay.Msg> batch) {
        List<Message> received = new ArrayList<>();
        for (ImRelay.Msg m : batch) {
            if (byServerId.containsKey(m.id)) {
                continue;
            }
            Message msg = store(m, user);
            if (msg.getMessageDirection() == Message.MessageDirection.RECEIVE) {
                received.add(msg);
            }
        }
        if (!received.isEmpty()) {
            main.post(() -> {
                for (int i = 0; i < received.size(); i++) {
                    Message msg = received.get(i);
                    int left = received.size() - 1 - i;
                    for (OnReceiveMessageListener l : receiveListeners) {
                        l.onReceived(msg, left);
                    }
                    EventBus.getDefault().post(new io.rong.imkit.model.Event.OnReceiveMessageEvent(msg, left));
                }
                unreadChanged();
            });
        }
    }

    /** Adds a server message to the store (caller holds the lock). */
    private Message store(ImRelay.Msg m, String user) {
        Message msg = new Message();
        msg.setConversationType(typeOf(m.type));
        msg.setTargetId(m.targetFor(user));
        msg.setSenderUserId(m.from);
        msg.setObjectName(m.kind);
        msg.setContent(decode(m.kind, m.content));
        msg.setObjectName(m.kind);
        msg.setSentTime(m.time);
        msg.setReceivedTime(System.currentTimeMillis());
        boolean mine = user.equals(m.from);
        msg.setMessageDirection(mine ? Message.MessageDirection.SEND : Message.MessageDirection.RECEIVE);
        msg.setMessageId(nextLocalId++);
        byServerId.put(m.id, msg);
        serverIds.put(msg.getMessageId(), m.id);
        Conversation c = conversation(msg.getConversationType(), msg.getTargetId(), true);
        List<Message> list = messages.get(key(msg.getConversationType(), msg.getTargetId()));
        int at = list.size();
        while (at > 0 && serverIdOf(list.get(at - 1)) > m.id) {
            at--;
        }
        list.add(at, msg);
        if (c.getLatestMessage() == null || c.getLatestMessage().getSentTime() <= msg.getSentTime()) {
            c.setLatestMessage(msg);
        }
        if (!mine && counted(msg.getContent())) {
            c.setUnreadMessageCount(c.getUnreadMessageCount() + 1);
        }
        return msg;
    }

    private long serverIdOf(Message m) {
        Long id = serverIds.get(m.getMessageId());
        return id == null ? Long.MAX_VALUE : id;
    }

    private static boolean counted(MessageContent content) {
        MessageTag tag = content == null ? null : content.getClass().getAnnotation(MessageTag.class);
        return tag == null || (tag.flag() & MessageTag.ISCOUNTED) == MessageTag.ISCOUNTED;
    }

    private static MessageContent decode(String kind, String content) {
        Class<? extends MessageContent> type;
        synchronized (TYPES) {
            type = TYPES.get(kind);
        }
        byte[] data = (content == null ? "" : content).getBytes(StandardCharsets.UTF_8);
        if (type != null) {
            try {
                Constructor<? extends MessageContent> c = type.getConstructor(byte[].class);
                return c.newInstance((Object) data);
            } catch (ReflectiveOperationException e) {
                // fall back to text
            }
        }
        // A kind that is not registered, or that has no byte[] constructor, becomes a TextMessage
        // of the raw body here. RongCloud gives an UnknownMessage for an unregistered type.
        return new TextMessage(data);
    }

    static Conversation.ConversationType typeOf(String name) {
        for (Conversation.ConversationType t : Conversation.ConversationType.values()) {
            if (t.getName().equals(name)) {
                return t;
            }
        }
        return Conversation.ConversationType.PRIVATE;
    }

    private static String key(Conversation.ConversationType type, String targetId) {
        return type.getName() + ":" + targetId;
    }

    /** The conversation (caller holds the lock); created when create is set. */
    private Conversation conversation(Conversation.ConversationType type, String targetId, boolean create) {
        String key = key(type, targetId);
        Conversation c = conversations.get(key);
        if (c == null && create) {
            c = new Conversation(type, targetId);
            conversations.put(key, c);
            if (!messages.containsKey(key)) {
                messages.put(key, new ArrayList<Message>());
            }
        }
        return c;
    }

    private void unreadChanged() {
        for (Runnable r : unreadWatchers) {
            r.run();
        }
    }

    private <T> void answer(ResultCallback<T> callback, T value) {
        if (callback != null) {
            main.post(() -> callback.onSuccess(value));
        }
    }

    private <T> void fail(ResultCallback<T> callback, ErrorCode code) {
        if (callback != null) {
            main.post(() -> callback.onError(code));
        }
    }

    // ---- messages ----

    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        // pushContent and pushData are ignored in this stub. RongCloud uses them as the text and
        // extra data of the remote push notification sent to a receiver who is offline.
        String user = userId;
        if (user == null || status != ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            main.post(() -> {
                if (callback != null) {
                    callback.onError(message, user == null ? ErrorCode.RC_CLIENT_NOT_INIT : ErrorCode.RC_NET_UNAVAILABLE);
                }
            });
            return;
        }
        synchronized (this) {
            message.setSenderUserId(user);
            message.setMessageDirection(Message.MessageDirection.SEND);
            message.setSentTime(System.currentTimeMillis());
            message.setMessageId(nextLocalId++);
            Conversation c = conversation(message.getConversationType(), message.getTargetId(), true);
            messages.get(key(message.getConversationType(), message.getTargetId())).add(message);
            c.setLatestMessage(message);
        }
        main.post(() -> {
            if (callback != null) {
                callback.onAttached(message);
            }
            EventBus.getDefault().post(message);
        });
        byte[] body = message.getContent() == null ? new byte[0] : message.getContent().encode();
        io.execute(() -> {
            try {
                ImRelay.Msg sent = ImRelay.get().send(user, message.getTargetId(), message.getConversationType().getName(),
                        message.getObjectName(), new String(body, StandardCharsets.UTF_8));
                synchronized (this) {
                    Message copy = byServerId.put(sent.id, message);
                    if (copy != null) {
                        // a poll fetched it back before this answer came: the message sent stands for it
                        messages.get(key(message.getConversationType(), message.getTargetId())).remove(copy);
                        serverIds.remove(copy.getMessageId());
                    }
                    serverIds.put(message.getMessageId(), sent.id);
                    message.setSentTime(sent.time);
                }
                main.post(() -> {
                    if (callback != null) {
                        callback.onSuccess(message);
                    }
                    EventBus.getDefault().post(message);
                });
            } catch (IOException e) {
                main.post(() -> {
                    if (callback != null) {
                        callback.onError(message, ErrorCode.RC_NET_UNAVAILABLE);
                    }
                });
            }
        });
    }

    /**
     * Up to count messages of the conversation older than the message oldestMessageId (-1 or 0: the newest),
     * newest first; the server's history is merged in first.
     */
    public void getHistoryMessages(Conversation.ConversationType type, String targetId, int oldestMessageId, int count,
                                   ResultCallback<List<Message>> callback) {
        // This asks the relay for server history before reading the local list. RongCloud's
        // getHistoryMessages reads only local storage and leaves server history to
        // getRemoteHistoryMessages.
        String user = userId;
        io.execute(() -> {
            if (user != null) {
                try {
                    long before;
                    synchronized (this) {
                        Long id = oldestMessageId > 0 ? serverIds.get(oldestMessageId) : null;
                        before = id == null ? 0 : id;
                    }
                    List<ImRelay.Msg> older = ImRelay.get().history(user, type.getName(), targetId, before, count);
                    synchronized (this) {
                        for (ImRelay.Msg m : older) {
                            if (!byServerId.containsKey(m.id)) {
                                Message msg = store(m, user);
                                Conversation c = conversation(msg.getConversationType(), msg.getTargetId(), false);
                                if (c != null && msg.getMessageDirection() == Message.MessageDirection.RECEIVE
                                        && counted(msg.getContent())) {
                                    c.setUnreadMessageCount(Math.max(0, c.getUnreadMessageCount() - 1));
                                }
                            }
                        }
                    }
                } catch (IOException e) {
                    // answer from what is here
                }
            }
            List<Message> out = new ArrayList<>();
            synchronized (this) {
                List<Message> list = messages.get(key(type, targetId));
                boolean started = oldestMessageId <= 0;
                for (int i = list == null ? -1 : list.size() - 1; i >= 0 && out.size() < count; i--) {
                    Message m = list.get(i);
                    if (started) {
                        out.add(m);
                    } else if (m.getMessageId() == oldestMessageId) {
                        started = true;
                    }
                }
            }
            answer(callback, out);
        });
    }

    public void clearMessages(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        synchronized (this) {
            List<Message> list = messages.get(key(type, targetId));
            if (list != null) {
                list.clear();
            }
            Conversation c = conversation(type, targetId, false);
            if (c != null) {
                c.setLatestMessage(null);
                c.setUnreadMessageCount(0);
            }
        }
        main.post(this::unreadChanged);
        answer(callback, true);
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        boolean changed;
        synchronized (this) {
            Conversation c = conversation(type, targetId, false);
            changed = c != null && c.getUnreadMessageCount() > 0;
            if (c != null) {
                c.setUnreadMessageCount(0);
            }
        }
        if (changed) {
            main.post(() -> {
                EventBus.getDefault().post(new io.rong.imkit.model.Event.ConversationUnreadEvent(type, targetId));
                unreadChanged();
            });
        }
        answer(callback, true);
    }

    // ---- conversations ----

    /** The conversations of the types given (all when none), top ones first, then the newest first. */
    public synchronized List<Conversation> conversations(Conversation.ConversationType... types) {
        List<Conversation> out = new ArrayList<>();
        for (Conversation c : conversations.values()) {
            if (c.getLatestMessage() == null && !c.isTop()) {
                continue;
            }
            if (types == null || types.length == 0) {
                out.add(c);
                continue;
            }
            for (Conversation.ConversationType t : types) {
                if (t == c.getConversationType()) {
                    out.add(c);
                }
            }
        }
        Collections.sort(out, (a, b) -> a.isTop() != b.isTop() ? (a.isTop() ? -1 : 1) : Long.compare(b.getSentTime(), a.getSentTime()));
        return out;
    }

    public void getConversationList(ResultCallback<List<Conversation>> callback, Conversation.ConversationType... types) {
        answer(callback, conversations(types));
    }

    public void getConversation(Conversation.ConversationType type, String targetId, ResultCallback<Conversation> callback) {
        Conversation c;
        synchronized (this) {
            c = conversation(type, targetId, false);
        }
        answer(callback, c);
    }

    public void removeConversation(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        boolean removed;
        synchronized (this) {
            Conversation c = conversations.remove(key(type, targetId));
            removed = c != null;
            if (removed && c.getUnreadMessageCount() > 0) {
                main.post(this::unreadChanged);
            }
        }
        answer(callback, removed);
    }

    public void setConversationToTop(Conversation.ConversationType type, String targetId, boolean top, ResultCallback<Boolean> callback) {
        synchronized (this) {
            conversation(type, targetId, true).setTop(top);
        }
        answer(callback, true);
    }

    public void getConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                  ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        Conversation.ConversationNotificationStatus s;
        synchronized (this) {
            Conversation c = conversation(type, targetId, false);
            s = c == null ? Conversation.ConversationNotificationStatus.NOTIFY : c.getNotificationStatus();
        }
        answer(callback, s);
    }

    public void setConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                  Conversation.ConversationNotificationStatus notificationStatus,
                                                  ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        synchronized (this) {
            conversation(type, targetId, true).setNotificationStatus(notificationStatus);
        }
        answer(callback, notificationStatus);
    }

    /** The unread messages of the conversations of the types given. */
    public synchronized int unreadCount(Conversation.ConversationType... types) {
        int n = 0;
        for (Conversation c : conversations.values()) {
            for (Conversation.ConversationType t : types) {
                if (t == c.getConversationType()) {
                    n += c.getUnreadMessageCount();
                }
            }
        }
        return n;
    }

    public void getUnreadCount(ResultCallback<Integer> callback, Conversation.ConversationType... types) {
        answer(callback, unreadCount(types));
    }

    public void getUnreadCount(Conversation.ConversationType[] types, ResultCallback<Integer> callback) {
        answer(callback, unreadCount(types));
    }

    public void getUnreadCount(Conversation.ConversationType type, String targetId, ResultCallback<Integer> callback) {
        int n;
        synchronized (this) {
            Conversation c = conversation(type, targetId, false);
            n = c == null ? 0 : c.getUnreadMessageCount();
        }
        answer(callback, n);
    }
}
