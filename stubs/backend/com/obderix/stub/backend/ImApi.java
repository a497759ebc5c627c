/*
 * Part of the backend stand-in: the IM message server the RongCloud and Tencent IM stand-ins deliver through
 * (their client side is com.obderix.stub.im.ImRelay). Kept in memory:
 *   POST im/login (user) -> {session: "<server>:<id>"}; a user's newer login ends the older session.
 *   POST im/send (from, to, type private|group|system, kind, content) -> the stored message.
 *   GET  im/fetch (user, session, after) -> {messages: those involving user with id > after, kicked}.
 *   GET  im/history (user, type, target, before, count) -> the conversation's messages, newest first.
 *   POST im/kick (user) -> ends the user's session (as a login elsewhere would).
 *   GET  im/profiles (users: ids, comma separated) -> [{identifier, nickName, faceUrl}] of the v3 users among them
 *        (Tencent IM has its profiles from the backend's account import).
 * token(userId) makes the RongCloud token a login hands out for that user.
 */
package com.obderix.stub.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class ImApi {
    private final List<Map<String, Object>> messages = new ArrayList<>();
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    private final String id = UUID.randomUUID().toString();

    private ImApi() {
    }

    /** The RongCloud token for a user: the RongCloud stand-in reads the user id back from it. */
    public static String token(Object userId) {
        return "im:" + userId + ":" + UUID.randomUUID();
    }

    static void install(BackendServer server) {
        ImApi api = new ImApi();
        server.route("POST", "im/login", r -> {
            String session = api.id + ":" + UUID.randomUUID();
            api.sessions.put(required(r, "user"), session);
            return Map.of("session", session);
        });
        server.route("POST", "im/kick", r -> {
            api.sessions.put(required(r, "user"), "kicked-" + UUID.randomUUID());
            return Map.of("ok", true);
        });
        server.route("POST", "im/send", r -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", server.nextId());
            m.put("from", required(r, "from"));
            m.put("to", required(r, "to"));
            m.put("type", r.param("type", "private"));
            m.put("kind", r.param("kind", ""));
            m.put("content", r.param("content", ""));
            m.put("time", System.currentTimeMillis());
            synchronized (api.messages) {
                api.messages.add(m);
            }
            return m;
        });
        server.route("GET", "im/fetch", r -> {
            String user = required(r, "user");
            String session = r.param("session");
            long after = r.longParam("after", 0);
            List<Map<String, Object>> out = new ArrayList<>();
            synchronized (api.messages) {
                for (Map<String, Object> m : api.messages) {
                    if ((Long) m.get("id") > after && involves(m, user)) {
                        out.add(m);
                    }
                }
            }
            Map<String, Object> batch = new LinkedHashMap<>();
            batch.put("messages", out);
            batch.put("kicked", session != null && !session.isEmpty() && !session.equals(api.sessions.get(user)));
            return batch;
        });
        server.route("GET", "im/history", r -> {
            String user = required(r, "user");
            String type = r.param("type", "private");
            String target = required(r, "target");
            long before = r.longParam("before", 0);
            int count = r.intParam("count", 20);
            List<Map<String, Object>> out = new ArrayList<>();
            synchronized (api.messages) {
                for (int i = api.messages.size() - 1; i >= 0 && out.size() < count; i--) {
                    Map<String, Object> m = api.messages.get(i);
                    if ((before <= 0 || (Long) m.get("id") < before) && inConversation(m, user, type, target)) {
                        out.add(m);
                    }
                }
            }
            return out;
        });
        server.route("GET", "im/profiles", r -> {
            V3Api v3 = V3Api.of(server);
            List<Map<String, Object>> out = new ArrayList<>();
            for (String id : required(r, "users").split(",")) {
                V3Api.User u;
                try {
                    u = v3.users.get(Integer.parseInt(id.trim()));
                } catch (NumberFormatException e) {
                    u = null;
                }
                if (u != null) {
                    Map<String, Object> p = new LinkedHashMap<>();
                    p.put("identifier", id.trim());
                    p.put("nickName", u.nickname);
                    p.put("faceUrl", v3.file(u.avatar));
                    out.add(p);
                }
            }
            return out;
        });
    }

    private static String required(BackendServer.Request r, String name) {
        String v = r.param(name);
        if (v == null || v.isEmpty()) {
            throw new BackendServer.HttpError(400, "missing " + name);
        }
        return v;
    }

    private static boolean involves(Map<String, Object> m, String user) {
        return "group".equals(m.get("type")) || user.equals(m.get("from")) || user.equals(m.get("to"));
    }

    private static boolean inConversation(Map<String, Object> m, String user, String type, String target) {
        if (!type.equals(m.get("type"))) {
            return false;
        }
        if ("group".equals(type)) {
            return target.equals(m.get("to"));
        }
        return user.equals(m.get("from")) && target.equals(m.get("to"))
                || target.equals(m.get("from")) && user.equals(m.get("to"));
    }
}
