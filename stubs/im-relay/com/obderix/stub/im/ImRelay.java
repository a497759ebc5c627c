/*
 * Stand-in for the IM services' message servers (RongCloud, Tencent IM), shared by their stand-ins: it logs a
 * user in (a new session; an older session of the same user is then told it was logged in elsewhere), sends
 * messages, fetches a user's new messages and pages a conversation's history. A session is "<server>:<id>", the
 * server part telling clients when they talk to another server (a restarted one). With the system property
 * wangwang.im.url set (e.g. http://127.0.0.1:PORT/) it talks to the backend stand-in's IM endpoints (im/...);
 * unset, it keeps the messages in memory in this process. Poller is the clients' polling of it. The server also
 * answers the users' profiles (the backend stand-in's v3 users).
 * Conversation types: "private" (one to one), "group" (seen by every user), "system" (to one user).
 */
package com.obderix.stub.im;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.BiConsumer;

public abstract class ImRelay {

    /** One message as the server keeps it; content is the message body's JSON text. */
    public static final class Msg {
        public long id;
        public String from;
        public String to;
        public String type;
        public String kind;
        public String content;
        public long time;

        /** The other side of the conversation for user (the group id for a group). */
        public String targetFor(String user) {
            return "group".equals(type) || !user.equals(to) ? to : from;
        }
    }

    /** The answer to a fetch: the new messages, and whether the session was ended by a newer login. */
    public static final class Batch {
        public List<Msg> messages = new ArrayList<>();
        public boolean kicked;
    }

    /** A new session of user ("<server>:<id>"). */
    public abstract String login(String user) throws IOException;

    /** The server part of a session. */
    public static String serverOf(String session) {
        int colon = session == null ? -1 : session.indexOf(':');
        return colon < 0 ? String.valueOf(session) : session.substring(0, colon);
    }

    public abstract Msg send(String from, String to, String type, String kind, String content) throws IOException;

    /** Messages involving user with an id above after, oldest first. */
    public abstract Batch fetch(String user, String session, long after) throws IOException;

    /** Up to count messages of the conversation of user with target, older than before (0: newest), newest first. */
    public abstract List<Msg> history(String user, String type, String target, long before, int count) throws IOException;

    /** The profiles (identifier, nickName, faceUrl) the server has of these users; none in this process. */
    public abstract List<Map<String, String>> profiles(List<String> users) throws IOException;

    /**
     * The polling of one client: login(user) opens a session, fetches its new messages at once and then every
     * wangwang.im.poll ms (default 1000). An answer ("kicked" included) counts only while its session is still the
     * current one (no stop or newer login since). The callbacks run on the polling thread holding the client's lock:
     * reset (the login is of another user or on another server: what was kept goes), receive (user, new messages
     * oldest first), kicked (a newer login of the user ended the session; polling has stopped).
     */
    public static final class Poller {
        private final Object lock;
        private final String name;
        private final Runnable reset;
        private final BiConsumer<String, List<Msg>> receive;
        private final Runnable kicked;
        private String user;
        private String server;
        private String session;
        private long last;

        public Poller(Object lock, String name, Runnable reset, BiConsumer<String, List<Msg>> receive, Runnable kicked) {
            this.lock = lock;
            this.name = name;
            this.reset = reset;
            this.receive = receive;
            this.kicked = kicked;
        }

        /** Logs user in (a new session, made the current one), polls once, then goes on polling. */
        public void login(String user) throws IOException {
            stop();
            String s = get().login(user);
            synchronized (lock) {
                if (!user.equals(this.user) || !serverOf(s).equals(server)) {
                    last = 0;
                    reset.run();
                }
                this.user = user;
                server = serverOf(s);
                session = s;
            }
            poll(user, s);
            Thread t = new Thread(() -> {
                long every = Long.getLong("wangwang.im.poll", 1000L);
                while (current(user, s)) {
                    try {
                        Thread.sleep(every);
                        poll(user, s);
                    } catch (InterruptedException | IOException e) {
                        // the server is away for now: try again
                    }
                }
            }, name);
            t.setDaemon(true);
            t.start();
        }

        /** Ends the current session: its polling stops and an answer still on its way counts for nothing. */
        public void stop() {
            synchronized (lock) {
                session = null;
            }
        }

        /** The highest message id received since the last reset. */
        public long last() {
            synchronized (lock) {
                return last;
            }
        }

        private boolean current(String u, String s) {
            synchronized (lock) {
                return u.equals(user) && s.equals(session);
            }
        }

        private void poll(String u, String s) throws IOException {
            if (!current(u, s)) {
                return;
            }
            Batch batch = get().fetch(u, s, last());
            synchronized (lock) {
                if (!current(u, s)) {
                    return;
                }
                if (batch.kicked) {
                    stop();
                    kicked.run();
                    return;
                }
                for (Msg m : batch.messages) {
                    last = Math.max(last, m.id);
                }
                receive.accept(u, batch.messages);
            }
        }
    }

    private static ImRelay local;

    /** The relay the property names, or the in-process one. */
    public static synchronized ImRelay get() {
        String url = System.getProperty("wangwang.im.url");
        if (url != null && !url.isEmpty()) {
            return new Http(url.endsWith("/") ? url : url + "/");
        }
        if (local == null) {
            local = new Local();
        }
        return local;
    }

    /** Forgets the in-process server's messages and sessions (for the start command and tests). */
    public static synchronized void reset() {
        local = null;
    }

    static boolean involves(Msg m, String user) {
        return "group".equals(m.type) || user.equals(m.from) || user.equals(m.to);
    }

    static boolean inConversation(Msg m, String user, String type, String target) {
        if (!type.equals(m.type)) {
            return false;
        }
        if ("group".equals(type)) {
            return target.equals(m.to);
        }
        return user.equals(m.from) && target.equals(m.to) || target.equals(m.from) && user.equals(m.to);
    }

    /** The in-process server. */
    static final class Local extends ImRelay {
        private final List<Msg> messages = new ArrayList<>();
        private final Map<String, String> sessions = new HashMap<>();
        private final String id = UUID.randomUUID().toString();
        private long nextId = 1;

        @Override
        public synchronized String login(String user) {
            String session = id + ":" + UUID.randomUUID();
            sessions.put(user, session);
            return session;
        }

        @Override
        public synchronized Msg send(String from, String to, String type, String kind, String content) {
            Msg m = new Msg();
            m.id = nextId++;
            m.from = from;
            m.to = to;
            m.type = type;
            m.kind = kind;
            m.content = content;
            m.time = System.currentTimeMillis();
            messages.add(m);
            return m;
        }

        @Override
        public synchronized Batch fetch(String user, String session, long after) {
            Batch b = new Batch();
            b.kicked = session != null && !session.equals(sessions.get(user));
            for (Msg m : messages) {
                if (m.id > after && involves(m, user)) {
                    b.messages.add(m);
                }
            }
            return b;
        }

        @Override
        public synchronized List<Msg> history(String user, String type, String target, long before, int count) {
            List<Msg> out = new ArrayList<>();
            for (int i = messages.size() - 1; i >= 0 && out.size() < count; i--) {
                Msg m = messages.get(i);
                if ((before <= 0 || m.id < before) && inConversation(m, user, type, target)) {
                    out.add(m);
                }
            }
            return out;
        }

        @Override
        public List<Map<String, String>> profiles(List<String> users) {
            return Collections.emptyList();
        }
    }

    /** The backend stand-in's IM endpoints. */
    static final class Http extends ImRelay {
        private static final Gson GSON = new Gson();
        private final String base;

        Http(String base) {
            this.base = base;
        }

        @Override
        public String login(String user) throws IOException {
            Map<String, String> r = GSON.fromJson(call("POST", "im/login", "user", user),
                    new TypeToken<Map<String, String>>() {
                    }.getType());
            return r.get("session");
        }

        @Override
        public Msg send(String from, String to, String type, String kind, String content) throws IOException {
            return GSON.fromJson(call("POST", "im/send", "from", from, "to", to, "type", type, "kind", kind,
                    "content", content), Msg.class);
        }

        @Override
        public Batch fetch(String user, String session, long after) throws IOException {
            return GSON.fromJson(call("GET", "im/fetch", "user", user, "session", session,
                    "after", String.valueOf(after)), Batch.class);
        }

        @Override
        public List<Msg> history(String user, String type, String target, long before, int count) throws IOException {
            List<Msg> list = GSON.fromJson(call("GET", "im/history", "user", user, "type", type, "target", target,
                    "before", String.valueOf(before), "count", String.valueOf(count)), new TypeToken<List<Msg>>() {
            }.getType());
            return list == null ? Collections.<Msg>emptyList() : list;
        }

        @Override
        public List<Map<String, String>> profiles(List<String> users) throws IOException {
            List<Map<String, String>> list = GSON.fromJson(call("GET", "im/profiles", "users", String.join(",", users)),
                    new TypeToken<List<Map<String, String>>>() {
                    }.getType());
            return list == null ? Collections.<Map<String, String>>emptyList() : list;
        }

        private String call(String method, String path, String... params) throws IOException {
            StringBuilder form = new StringBuilder();
            for (int i = 0; i + 1 < params.length; i += 2) {
                if (params[i + 1] == null) {
                    continue;
                }
                form.append(form.length() == 0 ? "" : "&").append(params[i]).append('=')
                        .append(URLEncoder.encode(params[i + 1], "UTF-8"));
            }
            boolean get = "GET".equals(method);
            HttpURLConnection c = (HttpURLConnection) new URL(base + path + (get ? "?" + form : "")).openConnection();
            c.setConnectTimeout(5000);
            c.setReadTimeout(10000);
            c.setRequestMethod(method);
            if (!get) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(form.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = c.getResponseCode();
            try (InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream()) {
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                byte[] b = new byte[4096];
                for (int n; in != null && (n = in.read(b)) > 0; ) {
                    buf.write(b, 0, n);
                }
                String body = new String(buf.toByteArray(), StandardCharsets.UTF_8);
                if (status >= 400) {
                    throw new IOException("IM server " + status + ": " + body);
                }
                return body;
            } finally {
                c.disconnect();
            }
        }
    }
}
