/* Part of the backend stand-in: the v3.0.0 endpoints (http://api.example:8088/), kept in memory, plus the
 * upload host (Qiniu form upload) and the chat robot (Tuling api/v2) the v3 app calls. Answers are
 * {code: 199999, message, data} in the shapes of modelservice.entities.dto. */
package com.obderix.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

public final class V3Api {
    public static final int OK = 199999;
    public static final int NOT_LOGGED_IN = 100001;
    public static final int BAD_CODE = 100002;
    public static final int BAD_PARAM = 100003;
    public static final int NOT_FOUND = 100004;
    public static final int PHONE_BOUND = 100005;

    private static final Map<BackendServer, V3Api> INSTANCES = Collections.synchronizedMap(new java.util.WeakHashMap<>());

    /** The v3 state of a server, for tests: set the billboard, read an issued SMS code. */
    public static V3Api of(BackendServer server) {
        return INSTANCES.get(server);
    }

    /**
     * The stand-in's own pictures (the default avatar, the seed's picture) are files of its file host, where the
     * upload setting points and uploaded files are served. The seed runs before the server has a port, so they are
     * kept by name and answered with the host (file).
     */
    static final String DEFAULT_AVATAR = "defaultAvatarVersion3.0.0_v1.png";

    static void install(BackendServer server) {
        V3Api api = new V3Api(server);
        INSTANCES.put(server, api);
        api.routes();
        api.seed();
    }

    /** An error answer: {code, message, data}. */
    static final class Fail extends RuntimeException {
        final int code;
        final Object data;

        Fail(int code, String message, Object data) {
            super(message);
            this.code = code;
            this.data = data;
        }
    }

    static final class User {
        int userId;
        String userNickId, nickname, avatar, phone, password, age, constellation, province, city, autograph;
        int sex;
        Long birthday;
        int expTotal = 10, level = 1, newFriend, newSupport;
        final Set<Integer> tags = new LinkedHashSet<>();
        final Map<Integer, String> bindings = new LinkedHashMap<>();
    }

    static final class Media {
        String url;
        int mediaType;
        String extendData;
        long length;
    }

    static final class Content {
        int id, userId, showOrHide = 1, readTotal, shareTotal; // showOrHide: 1 public, 0 only the author (the app's updateContentShowHide: type 2 -> 1, type 1 -> 0)
        String text;
        long createTime;
        final List<Media> medias = new ArrayList<>();
        final Map<Integer, String> tags = new LinkedHashMap<>();
        final Set<Integer> supporters = new LinkedHashSet<>();
    }

    static final class Comment {
        int id, contentId, userId, parentId, answeredUserId;
        String text;
        long createTime;
        final List<Media> medias = new ArrayList<>();
        final Set<Integer> supporters = new LinkedHashSet<>();
    }

    static final class CommentNotice {
        int id, toUserId, state;
        int commentId;
        long time;
    }

    static final class SysMsg {
        int msgId, toUserId, sendUserId, contentId, modeType;
        String text;
        long time;
    }

    private final BackendServer server;
    private final Random random = new Random();
    final Map<Integer, User> users = new ConcurrentHashMap<>();
    final Map<String, Integer> tokens = new ConcurrentHashMap<>();
    final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    final Map<Integer, String> tagNames = Collections.synchronizedMap(new LinkedHashMap<>());
    final List<Content> contents = Collections.synchronizedList(new ArrayList<>());
    final List<Comment> comments = Collections.synchronizedList(new ArrayList<>());
    final Map<Integer, Set<Integer>> follows = new ConcurrentHashMap<>();
    final List<CommentNotice> commentNotices = Collections.synchronizedList(new ArrayList<>());
    final List<SysMsg> sysMsgs = Collections.synchronizedList(new ArrayList<>());
    final List<JsonObject> notices = Collections.synchronizedList(new ArrayList<>());
    final List<Map<String, String>> feedback = Collections.synchronizedList(new ArrayList<>());
    final List<Map<String, String>> reports = Collections.synchronizedList(new ArrayList<>());
    final Map<String, Integer> shares = new ConcurrentHashMap<>();
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private volatile JsonObject billboard;
    private volatile JsonObject version = new JsonObject();
    private volatile int billboardClicks;

    private V3Api(BackendServer server) {
        this.server = server;
        version.addProperty("versionCode", "300");
        version.addProperty("remarks", "");
    }

    // ---- for tests ----

    /** The billboard the splash screen asks for; time = countdown seconds (0: none). */
    public void setBillboard(String picUrl, String linkUrl, int time) {
        JsonObject b = new JsonObject();
        b.addProperty("billboardId", (int) server.nextId());
        b.addProperty("picUrl", picUrl);
        b.addProperty("linkUrl", linkUrl);
        b.addProperty("time", time);
        billboard = b;
    }

    public void clearBillboard() {
        billboard = null;
    }

    public int billboardClicks() {
        return billboardClicks;
    }

    /** The last SMS code issued to this number (also printed on stdout). */
    public String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    /** The reports received (the form fields, plus "by": the reporting user's id). */
    public List<Map<String, String>> reports() {
        synchronized (reports) {
            return new ArrayList<>(reports);
        }
    }

    /** The user id a token belongs to, or 0. */
    public int userOfToken(String token) {
        return token == null ? 0 : tokens.getOrDefault(token, 0);
    }

    // ---- plumbing ----

    private interface H {
        Object handle(BackendServer.Request r) throws Exception;
    }

    private void on(String method, String path, H h) {
        server.route(method, path, r -> {
            try {
                return answer(OK, "成功", h.handle(r));
            } catch (Fail f) {
                return answer(f.code, f.getMessage(), f.data);
            }
        });
    }

    private static JsonObject answer(int code, String message, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("data", data == null ? JsonNull.INSTANCE
                : data instanceof JsonElement ? (JsonElement) data : BackendServer.GSON.toJsonTree(data));
        return o;
    }

    private int viewer(BackendServer.Request r) {
        int id = userOfToken(r.header("Authorization"));
        return id != 0 ? id : r.intParam("userId", 0);
    }

    private User me(BackendServer.Request r) {
        User u = users.get(userOfToken(r.header("Authorization")));
        if (u == null) throw new Fail(NOT_LOGGED_IN, "请先登录", null);
        return u;
    }

    private static String need(BackendServer.Request r, String name) {
        String v = r.param(name);
        if (v == null || v.trim().isEmpty()) throw new Fail(BAD_PARAM, "缺少参数 " + name, null);
        return v.trim();
    }

    private User user(int id) {
        User u = users.get(id);
        if (u == null) throw new Fail(NOT_FOUND, "用户不存在", null);
        return u;
    }

    private Content content(int id) {
        synchronized (contents) {
            for (Content c : contents) if (c.id == id) return c;
        }
        throw new Fail(NOT_FOUND, "动态不存在", null);
    }

    private Comment comment(int id) {
        synchronized (comments) {
            for (Comment c : comments) if (c.id == id) return c;
        }
        throw new Fail(NOT_FOUND, "评论不存在", null);
    }

    private boolean follows(int who, int whom) {
        return follows.getOrDefault(who, Collections.emptySet()).contains(whom);
    }

    private int fans(int userId) {
        int n = 0;
        for (Set<Integer> s : follows.values()) if (s.contains(userId)) n++;
        return n;
    }

    /** A page of a list, newest first as given: {list (or records), current, size, total, pages}. */
    private static JsonObject page(BackendServer.Request r, List<? extends JsonElement> all, String listName) {
        int current = Math.max(1, r.intParam("current", 1));
        int size = Math.max(1, r.intParam("size", 10));
        JsonArray list = new JsonArray();
        for (int i = (current - 1) * size; i < Math.min(all.size(), current * size); i++) list.add(all.get(i));
        JsonObject p = new JsonObject();
        p.add(listName, list);
        p.addProperty("current", current);
        p.addProperty("size", size);
        p.addProperty("total", all.size());
        p.addProperty("pages", (all.size() + size - 1) / size);
        return p;
    }

    private static List<Integer> ids(String csv) {
        List<Integer> out = new ArrayList<>();
        if (csv == null) return out;
        for (String s : csv.split(",")) {
            try {
                if (!s.trim().isEmpty()) out.add(Integer.parseInt(s.trim()));
            } catch (NumberFormatException ignored) {
            }
        }
        return out;
    }

    // ---- JSON views (the DTO shapes) ----

    /** A picture's URL: one of the stand-in's own files (kept by name) on its file host, any other as it is. */
    String file(String url) {
        return url == null || url.isEmpty() || url.contains("://") ? url : server.baseUrl() + url;
    }

    JsonObject userJson(User u, int viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("userId", u.userId);
        o.addProperty("userNickId", u.userNickId);
        o.addProperty("nickname", u.nickname);
        o.addProperty("avatar", file(u.avatar));
        o.addProperty("phone", u.phone);
        o.addProperty("sex", u.sex);
        o.addProperty("birthday", u.birthday);
        o.addProperty("age", u.age);
        o.addProperty("constellation", u.constellation);
        o.addProperty("province", u.province);
        o.addProperty("city", u.city);
        o.addProperty("level", String.valueOf(u.level));
        o.addProperty("expTotal", u.expTotal);
        o.addProperty("topValue", u.level * 100);
        int contentTotal = 0, supportTotal = 0;
        synchronized (contents) {
            for (Content c : contents) {
                if (c.userId == u.userId) {
                    contentTotal++;
                    supportTotal += c.supporters.size();
                }
            }
        }
        o.addProperty("contentTotal", contentTotal);
        o.addProperty("supportTotal", supportTotal);
        o.addProperty("friendsTotal", fans(u.userId));
        o.addProperty("fellowTotal", follows.getOrDefault(u.userId, Collections.emptySet()).size());
        o.addProperty("isFellow", follows(viewer, u.userId) ? 1 : 0);
        o.addProperty("newFriend", u.newFriend);
        o.addProperty("newSupport", u.newSupport);
        return o;
    }

    private JsonArray mediaJson(List<Media> medias, int type) {
        JsonArray a = new JsonArray();
        for (Media m : medias) {
            if (m.mediaType != type && !(type == 3 && m.mediaType == 4)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("url", file(m.url));
            o.addProperty("mediaType", m.mediaType);
            o.addProperty("length", m.length);
            o.addProperty("extendData", m.extendData);
            a.add(o);
        }
        return a;
    }

    private static List<Media> media(List<Media> all, int type) {
        List<Media> out = new ArrayList<>();
        for (Media m : all) if (m.mediaType == type) out.add(m);
        return out;
    }

    private int commentCount(int contentId) {
        int n = 0;
        synchronized (comments) {
            for (Comment c : comments) if (c.contentId == contentId) n++;
        }
        return n;
    }

    private int replyCount(int commentId) {
        int n = 0;
        synchronized (comments) {
            for (Comment c : comments) if (c.parentId == commentId) n++;
        }
        return n;
    }

    JsonObject contentJson(Content c, int viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("id", c.id);
        o.addProperty("contentId", c.id);
        o.addProperty("userId", c.userId);
        o.add("userInfo", userJson(user(c.userId), viewer));
        o.addProperty("content", c.text);
        o.addProperty("createTime", c.createTime);
        o.addProperty("showOrHide", c.showOrHide);
        o.addProperty("isOfficial", 0);
        o.addProperty("readTotal", c.readTotal);
        o.addProperty("shareTotal", c.shareTotal);
        o.addProperty("commentTotal", commentCount(c.id));
        o.addProperty("supportTotal", c.supporters.size());
        o.addProperty("isSupport", c.supporters.contains(viewer) ? 1 : 0);
        o.addProperty("isFellow", follows(viewer, c.userId) ? 1 : 0);
        o.add("pictureList", mediaJson(c.medias, 3));
        o.add("vedioList", mediaJson(c.medias, 2));
        o.add("voiceList", mediaJson(c.medias, 1));
        o.addProperty("pictureNum", media(c.medias, 3).size());
        o.addProperty("vedioNum", media(c.medias, 2).size());
        o.addProperty("voiceNum", media(c.medias, 1).size());
        JsonArray tags = new JsonArray();
        c.tags.forEach((id, name) -> {
            JsonObject t = new JsonObject();
            t.addProperty("tagId", id);
            t.addProperty("tagName", name);
            tags.add(t);
        });
        o.add("tags", tags);
        return o;
    }

    JsonObject commentJson(Comment c, int viewer, boolean hot) {
        User u = user(c.userId);
        JsonObject o = new JsonObject();
        o.addProperty("id", c.id);
        o.addProperty("contentId", c.contentId);
        o.addProperty("commentId", c.parentId);
        o.addProperty("userId", c.userId);
        o.addProperty("nickName", u.nickname);
        o.addProperty("avatar", file(u.avatar));
        o.addProperty("answeredUserId", c.answeredUserId);
        User ans = users.get(c.answeredUserId);
        o.addProperty("ansNickName", ans == null ? null : ans.nickname);
        o.addProperty("ansAvatar", ans == null ? null : file(ans.avatar));
        o.addProperty("content", c.text);
        o.addProperty("createTime", c.createTime);
        o.addProperty("supportTotal", c.supporters.size());
        o.addProperty("isSupport", c.supporters.contains(viewer) ? 1 : 0);
        o.addProperty("commentTotal", replyCount(c.id));
        o.addProperty("isHotComment", hot ? 1 : 0);
        o.add("pictureList", mediaJson(c.medias, 3));
        o.add("vedioList", mediaJson(c.medias, 2));
        o.add("voiceList", mediaJson(c.medias, 1));
        o.addProperty("pictureNum", media(c.medias, 3).size());
        o.addProperty("vedioNum", media(c.medias, 2).size());
        o.addProperty("voiceNum", media(c.medias, 1).size());
        return o;
    }

    private static JsonObject total(int objectId, int type, int count) {
        JsonObject t = new JsonObject();
        t.addProperty("objectId", objectId);
        t.addProperty("type", type);
        t.addProperty("commentTotal", count);
        return t;
    }

    /** Contents a viewer may see that pass the filter, newest first. */
    private List<JsonObject> contentList(int viewer, Predicate<Content> filter) {
        List<Content> found = new ArrayList<>();
        synchronized (contents) {
            for (Content c : contents) {
                if ((c.showOrHide == 1 || c.userId == viewer) && filter.test(c)) found.add(c);
            }
        }
        found.sort((a, b) -> a.createTime != b.createTime ? Long.compare(b.createTime, a.createTime) : Integer.compare(b.id, a.id));
        List<JsonObject> out = new ArrayList<>();
        for (Content c : found) out.add(contentJson(c, viewer));
        return out;
    }

    // ---- state changes ----

    User newUser(String mobile, String nickname) {
        User u = new User();
        u.userId = (int) server.nextId();
        u.userNickId = String.valueOf(100000 + u.userId);
        u.nickname = nickname != null ? nickname : "旺友" + u.userNickId.substring(u.userNickId.length() - 4);
        u.phone = mobile;
        u.avatar = DEFAULT_AVATAR;
        users.put(u.userId, u);
        return u;
    }

    private JsonObject login(User u, boolean first) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.userId);
        JsonObject o = new JsonObject();
        o.add("userInfo", userJson(u, u.userId));
        o.addProperty("isFirst", first ? 1 : 0);
        o.addProperty("mobile", u.phone);
        o.addProperty("userSig", "sig-" + u.userId + "-" + token.substring(0, 8));
        o.addProperty("token", token);
        o.addProperty("userTagCount", u.tags.size());
        return o;
    }

    private void checkCode(String mobile, String code) {
        String issued = smsCodes.get(mobile);
        if (issued == null || !issued.equals(code)) throw new Fail(BAD_CODE, "验证码错误", null);
    }

    private User byPhone(String mobile) {
        for (User u : users.values()) if (mobile.equals(u.phone)) return u;
        return null;
    }

    private void sysMsg(int to, int from, String text, int contentId) {
        SysMsg m = new SysMsg();
        m.msgId = (int) server.nextId();
        m.toUserId = to;
        m.sendUserId = from;
        m.text = text;
        m.contentId = contentId;
        m.modeType = contentId > 0 ? 1 : 0;
        m.time = System.currentTimeMillis();
        sysMsgs.add(0, m);
    }

    private static List<Media> medias(String urls, int type, String lengths) {
        List<Media> out = new ArrayList<>();
        if (urls == null || urls.isEmpty()) return out;
        String[] u = urls.split(",");
        String[] l = lengths == null ? new String[0] : lengths.split(",");
        for (int i = 0; i < u.length; i++) {
            Media m = new Media();
            m.url = u[i];
            m.mediaType = type;
            if (i < l.length && !l[i].isEmpty()) {
                m.extendData = l[i];
                try {
                    m.length = Long.parseLong(l[i].trim());
                } catch (NumberFormatException ignored) {
                }
            }
            out.add(m);
        }
        return out;
    }

    // ---- endpoints ----

    private void routes() {
        // billboard
        on("GET", "billboard/getBillboard", r -> billboard == null ? new JsonObject() : billboard);
        on("POST", "billboard/clickBillboard", r -> {
            billboardClicks++;
            return null;
        });

        // SMS codes, upload token
        on("GET", "common/sendSmsCode", r -> {
            String mobile = need(r, "mobile");
            int type = r.intParam("type", 0);
            User owner = byPhone(mobile);
            if (type == 4 && owner != null) {
                JsonObject bound = new JsonObject();
                bound.addProperty("userNickId", owner.userNickId);
                throw new Fail(PHONE_BOUND, "此手机号已绑定", bound);
            }
            String code = String.format("%04d", random.nextInt(10000)); // the app's code view takes four digits
            smsCodes.put(mobile, code);
            System.out.println("[backend v3] SMS code for " + mobile + " (type " + type + "): " + code);
            return null;
        });
        on("GET", "common/checkSmsCode", r -> {
            checkCode(need(r, "mobile"), need(r, "code"));
            return null;
        });
        on("POST", "common/upToken", r -> {
            String policy = "{\"scope\":\"wangwang\",\"deadline\":" + (System.currentTimeMillis() / 1000 + 3600) + "}";
            JsonObject o = new JsonObject();
            // The token has the shape of a Qiniu upload token: access key, signature, and the
            // URL-safe Base64 put policy. Here the first two parts are fixed strings rather than
            // an access key and an HMAC-SHA1 signature of the policy, so only the encoded policy
            // carries real content.
            o.addProperty("token", "stand-in-ak:stand-in-sign:"
                    + Base64.getUrlEncoder().encodeToString(policy.getBytes(StandardCharsets.UTF_8)));
            return o;
        });
        // the upload host: Qiniu's form upload (multipart token, key, file); the file is served back at /<key>
        server.route("POST", "", r -> {
            byte[] data = r.files.get("file");
            // When no key is sent, this stub names the file by a random UUID, whereas Qiniu by
            // default saves it under the file's hash (etag).
            String key = r.param("key", UUID.randomUUID().toString());
            // Only the presence of a token field is checked here. Qiniu's form upload also
            // verifies the token's signature and its put policy (scope, deadline) and refuses the
            // upload when they do not hold.
            if (data == null || r.param("token") == null) throw new BackendServer.HttpError(400, "{\"error\":\"no file or token\"}");
            files.put(key, data);
            server.route("GET", key, q -> files.get(key));
            JsonObject o = new JsonObject();
            o.addProperty("key", key);
            // The hash answered here is the hex of Java's Arrays.hashCode over the bytes, unlike
            // Qiniu, which answers the file's etag computed from SHA-1 digests of its blocks.
            o.addProperty("hash", Integer.toHexString(java.util.Arrays.hashCode(data)));
            return o;
        });

        // login
        on("POST", "login/login", r -> {
            String mobile = need(r, "mobile");
            checkCode(mobile, need(r, "code"));
            smsCodes.remove(mobile);
            User u = byPhone(mobile);
            boolean first = u == null;
            if (first) u = newUser(mobile, null);
            return login(u, first);
        });
        on("POST", "login/password", r -> {
            User u = byPhone(need(r, "mobile"));
            if (u == null || u.password == null || !u.password.equals(r.param("password"))) {
                throw new Fail(BAD_CODE, "手机号或密码错误", null);
            }
            return login(u, false);
        });
        on("POST", "login/platform", r -> {
            int platform = r.intParam("platform", 0);
            String uid = need(r, "uid");
            for (User u : users.values()) {
                if (uid.equals(u.bindings.get(platform))) return login(u, false);
            }
            User u = newUser(null, r.param("nickname"));
            if (r.param("headUrl") != null) u.avatar = r.param("headUrl");
            u.sex = r.intParam("sex", 0);
            u.bindings.put(platform, uid);
            return login(u, true);
        });
        on("POST", "app/userInfo/bindPhone", r -> {
            User me = me(r);
            String mobile = need(r, "mobile");
            checkCode(mobile, need(r, "code"));
            User owner = byPhone(mobile);
            JsonObject o = new JsonObject();
            if (owner != null && owner != me) {
                o.addProperty("userNickId", owner.userNickId);
                throw new Fail(PHONE_BOUND, "此手机号已绑定", o);
            }
            me.phone = mobile;
            o.addProperty("userNickId", me.userNickId);
            return o;
        });

        // users and profiles
        on("GET", "userInfo/getUserInfoDetails", r -> userJson(user(r.intParam("queryUserId", viewer(r))), viewer(r)));
        on("POST", "app/userInfo/changeInfo", r -> {
            User me = me(r);
            JsonObject j = r.json();
            if (j.has("nickname") && !j.get("nickname").isJsonNull()) me.nickname = j.get("nickname").getAsString();
            // the avatar has its own endpoint (app/userAvatar/updateUserAvatar); the edit screen sends
            // back the picture it had, a local file when it was just uploaded, so it is not taken here
            if (j.has("province") && !j.get("province").isJsonNull()) me.province = regionName(j.get("province").getAsString());
            if (j.has("city") && !j.get("city").isJsonNull()) me.city = regionName(j.get("city").getAsString());
            if (j.has("autograph") && !j.get("autograph").isJsonNull()) me.autograph = j.get("autograph").getAsString();
            if (j.has("sex") && !j.get("sex").isJsonNull()) me.sex = Integer.parseInt(j.get("sex").getAsString().trim());
            if (j.has("birthday") && !j.get("birthday").isJsonNull()) {
                Date d = new SimpleDateFormat("yyyy-MM-dd").parse(j.get("birthday").getAsString());
                me.birthday = d.getTime();
                me.age = String.valueOf(Math.max(0, (System.currentTimeMillis() - d.getTime()) / (365L * 24 * 3600 * 1000)));
            }
            return null;
        });
        on("POST", "app/userAvatar/updateUserAvatar", r -> {
            me(r).avatar = need(r, "avatarUrl");
            return null;
        });
        on("GET", "app/userInfo/getAttentionList", r -> followList(r, true));
        on("GET", "app/userInfo/getFriendsList", r -> followList(r, false));
        on("POST", "app/userFriend/updateFriend", r -> {
            User me = me(r);
            User friend = user(r.intParam("friendId", 0));
            if (friend == me) throw new Fail(BAD_PARAM, "不能关注自己", null);
            Set<Integer> mine = follows.computeIfAbsent(me.userId, k -> Collections.synchronizedSet(new LinkedHashSet<>()));
            if (r.intParam("type", 1) == 1) {
                if (mine.add(friend.userId)) {
                    friend.newFriend++;
                    sysMsg(friend.userId, me.userId, me.nickname + " 关注了你", 0);
                }
            } else {
                mine.remove(friend.userId);
            }
            JsonObject o = new JsonObject();
            o.addProperty("total", fans(friend.userId));
            o.addProperty("friendUserNickname", friend.nickname);
            return o;
        });
        on("GET", "app/userInfo/searchUser", r -> {
            String key = need(r, "userNickId");
            int viewer = viewer(r);
            for (User u : users.values()) {
                if (key.equals(u.userNickId) || key.equals(u.nickname)) {
                    JsonObject o = new JsonObject();
                    o.addProperty("userId", u.userId);
                    o.addProperty("nickname", u.nickname);
                    o.addProperty("avatar", file(u.avatar));
                    o.addProperty("isFellow", follows(viewer, u.userId) ? 1 : 0);
                    return o;
                }
            }
            throw new Fail(NOT_FOUND, "用户不存在", null);
        });
        on("GET", "app/userInfo/comparisonUserPhone", r -> {
            User me = me(r);
            JsonArray list = new JsonArray();
            for (String phone : r.param("phones", "").split(",")) {
                User u = phone.isEmpty() ? null : byPhone(phone.trim());
                if (u == me || phone.trim().isEmpty()) continue;
                JsonObject o = new JsonObject();
                if (u == null) {
                    // a number of no user comes back as one (user id 0), whom the contacts screen invites
                    o.addProperty("userId", 0);
                    o.addProperty("phone", phone.trim());
                    o.addProperty("isFriend", 0);
                    list.add(o);
                    continue;
                }
                o.addProperty("userId", u.userId);
                o.addProperty("name", u.nickname);
                o.addProperty("phone", u.phone);
                o.addProperty("avatar", file(u.avatar));
                o.addProperty("isFriend", follows(me.userId, u.userId) ? 1 : 0);
                list.add(o);
            }
            JsonObject o = new JsonObject();
            o.add("list", list);
            return o;
        });

        // binding, phone change
        on("GET", "app/userInfo/getBindList", r -> {
            JsonArray list = new JsonArray();
            me(r).bindings.forEach((platform, uid) -> {
                JsonObject o = new JsonObject();
                o.addProperty("bindType", platform);
                o.addProperty("bindData1", uid);
                list.add(o);
            });
            JsonObject o = new JsonObject();
            o.add("list", list);
            return o;
        });
        on("POST", "app/userInfo/bindPlatform", r -> {
            User me = me(r);
            int platform = r.intParam("platform", 0);
            String uid = need(r, "uid");
            for (User u : users.values()) {
                if (u != me && uid.equals(u.bindings.get(platform))) throw new Fail(PHONE_BOUND, "该账号已绑定其他用户", null);
            }
            me.bindings.put(platform, uid);
            return null;
        });
        on("POST", "app/userInfo/unBindPlatform", r -> {
            me(r).bindings.remove(r.intParam("platform", 0));
            return null;
        });
        on("POST", "app/userInfo/changePhone", r -> {
            User me = me(r);
            String next = need(r, "newPhoneNumber");
            if (!need(r, "oldPhoneNumber").equals(me.phone)) throw new Fail(BAD_PARAM, "原手机号不正确", null);
            if (byPhone(next) != null) throw new Fail(PHONE_BOUND, "此手机号已绑定", null);
            me.phone = next;
            return null;
        });
        on("GET", "app/region/getregion", r -> regions());

        // tags
        on("GET", "app/tag/taglist", r -> {
            User me = users.get(viewer(r));
            JsonArray list = new JsonArray();
            int order = 0;
            synchronized (tagNames) {
                for (Map.Entry<Integer, String> t : tagNames.entrySet()) {
                    JsonObject o = new JsonObject();
                    o.addProperty("tagId", t.getKey());
                    o.addProperty("tagName", t.getValue());
                    o.addProperty("showOrder", ++order);
                    o.addProperty("isSelfTag", me != null && me.tags.contains(t.getKey()) ? 1 : 0);
                    o.addProperty("isRecommendTag", order <= 3 ? 1 : 0);
                    list.add(o);
                }
            }
            JsonObject o = new JsonObject();
            o.add("list", list);
            return o;
        });
        on("POST", "app/tag/updateTags", r -> {
            User me = me(r);
            me.tags.clear();
            for (int id : ids(r.param("tagIds"))) if (tagNames.containsKey(id)) me.tags.add(id);
            return null;
        });
        on("POST", "app/tag/addTag", r -> {
            User me = me(r);
            int tagId = r.intParam("tagId", 0);
            if (!tagNames.containsKey(tagId)) throw new Fail(NOT_FOUND, "标签不存在", null);
            if (r.intParam("type", 1) == 1) me.tags.add(tagId);
            else me.tags.remove(tagId);
            return null;
        });
        on("GET", "app/tag/searchTagFellowState", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("isFellow", me(r).tags.contains(r.intParam("tagId", 0)) ? 1 : 0);
            return o;
        });

        // posts
        on("POST", "app/content/saveContent", r -> {
            User me = me(r);
            JsonObject j = r.json();
            Content c = new Content();
            c.id = (int) server.nextId();
            c.userId = me.userId;
            c.text = j.has("content") && !j.get("content").isJsonNull() ? j.get("content").getAsString() : "";
            c.createTime = System.currentTimeMillis();
            if (j.has("contentMedias") && j.get("contentMedias").isJsonArray()) {
                for (JsonElement e : j.getAsJsonArray("contentMedias")) {
                    JsonObject m = e.getAsJsonObject();
                    Media media = new Media();
                    media.url = m.has("url") && !m.get("url").isJsonNull() ? m.get("url").getAsString() : null;
                    media.mediaType = m.has("mediaType") ? m.get("mediaType").getAsInt() : 3;
                    if (m.has("extendData") && !m.get("extendData").isJsonNull()) {
                        media.extendData = m.get("extendData").getAsString();
                        try {
                            media.length = Long.parseLong(media.extendData.trim());
                        } catch (NumberFormatException ignored) {
                        }
                    }
                    c.medias.add(media);
                }
            }
            if (j.has("contentTags") && j.get("contentTags").isJsonArray()) {
                for (JsonElement e : j.getAsJsonArray("contentTags")) {
                    JsonObject t = e.getAsJsonObject();
                    int id = t.has("tagId") ? t.get("tagId").getAsInt() : 0;
                    String name = t.has("contentTagName") && !t.get("contentTagName").isJsonNull()
                            ? t.get("contentTagName").getAsString() : tagNames.get(id);
                    c.tags.put(id, name != null ? name : tagNames.get(id));
                }
            }
            if (c.text.isEmpty() && c.medias.isEmpty()) throw new Fail(BAD_PARAM, "内容不能为空", null);
            contents.add(c);
            me.expTotal += 5;
            JsonObject o = new JsonObject();
            o.addProperty("contentId", c.id);
            return o;
        });
        on("POST", "app/content/deleteContent", r -> {
            User me = me(r);
            Content c = content(r.intParam("contentId", 0));
            if (c.userId != me.userId) throw new Fail(BAD_PARAM, "只能删除自己的动态", null);
            contents.remove(c);
            comments.removeIf(x -> x.contentId == c.id);
            return null;
        });
        on("POST", "app/content/updateContentShowHide", r -> {
            User me = me(r);
            Content c = content(r.intParam("contentId", 0));
            if (c.userId != me.userId) throw new Fail(BAD_PARAM, "只能设置自己的动态", null);
            c.showOrHide = r.intParam("type", 1) == 2 ? 1 : 0;
            return null;
        });
        on("GET", "content/getRecommendContentList", r -> page(r, contentList(viewer(r), c -> true), "list"));
        on("GET", "app/content/getFollowContentList", r -> {
            int me = me(r).userId;
            return page(r, contentList(me, c -> follows(me, c.userId)), "list");
        });
        on("GET", "app/content/getInterestContentList", r -> {
            User me = me(r);
            return page(r, contentList(me.userId, c -> {
                for (int t : c.tags.keySet()) if (me.tags.contains(t)) return true;
                return false;
            }), "list");
        });
        on("GET", "content/getContentUserIdList", r -> {
            int author = r.intParam("queryUserId", 0);
            return page(r, contentList(viewer(r), c -> c.userId == author), "list");
        });
        on("GET", "content/getContentTagList", r -> {
            List<Integer> wanted = ids(r.param("tagIds"));
            return page(r, contentList(viewer(r), c -> {
                for (int t : c.tags.keySet()) if (wanted.contains(t)) return true;
                return false;
            }), "list");
        });
        on("GET", "content/getContentById", r -> {
            Content c = content(r.intParam("contentId", 0));
            int viewer = viewer(r);
            if (c.showOrHide == 0 && c.userId != viewer) throw new Fail(NOT_FOUND, "动态不存在", null);
            c.readTotal++;
            return contentJson(c, viewer);
        });

        // comments
        on("POST", "app/contentComment/addComment", r -> addComment(r));
        on("GET", "contentComment/getFirstCommentList", r -> {
            int contentId = r.intParam("contentId", 0);
            content(contentId);
            int viewer = viewer(r);
            List<Comment> first = new ArrayList<>();
            synchronized (comments) {
                for (Comment c : comments) if (c.contentId == contentId && c.parentId == 0) first.add(c);
            }
            first.sort((a, b) -> Long.compare(b.createTime, a.createTime));
            // hot comments: the most liked (3 likes or more, at most 3) go first, on the first page only
            List<Comment> hot = new ArrayList<>();
            for (Comment c : first) if (c.supporters.size() >= 3) hot.add(c);
            hot.sort((a, b) -> b.supporters.size() - a.supporters.size());
            if (hot.size() > 3) hot = new ArrayList<>(hot.subList(0, 3));
            first.removeAll(hot);
            List<JsonObject> records = new ArrayList<>();
            for (Comment c : first) records.add(commentJson(c, viewer, false));
            JsonArray hotList = new JsonArray();
            if (r.intParam("current", 1) <= 1) for (Comment c : hot) hotList.add(commentJson(c, viewer, true));
            JsonObject o = new JsonObject();
            o.add("firstComment", page(r, records, "records"));
            o.add("hotList", hotList);
            return o;
        });
        on("GET", "contentComment/getSecondCommentList", r -> {
            int parent = r.intParam("commentId", 0);
            comment(parent);
            int viewer = viewer(r);
            List<JsonObject> list = new ArrayList<>();
            synchronized (comments) {
                for (Comment c : comments) if (c.parentId == parent) list.add(commentJson(c, viewer, false));
            }
            return page(r, list, "list");
        });
        on("POST", "app/contentComment/deleteComment", r -> {
            User me = me(r);
            Comment c = comment(r.intParam("commentId", 0));
            if (c.userId != me.userId && content(c.contentId).userId != me.userId) {
                throw new Fail(BAD_PARAM, "只能删除自己的评论", null);
            }
            comments.removeIf(x -> x == c || x.parentId == c.id);
            JsonArray list = new JsonArray();
            list.add(total(c.contentId, 1, commentCount(c.contentId)));
            if (c.parentId != 0) list.add(total(c.parentId, 2, replyCount(c.parentId)));
            JsonObject o = new JsonObject();
            o.add("list", list);
            return o;
        });
        on("POST", "app/contentSupport/addSupport", r -> {
            User me = me(r);
            int type = r.intParam("objectType", 1);
            int id = r.intParam("objectId", 0);
            Set<Integer> supporters;
            int owner, contentId;
            if (type == 2) {
                Comment c = comment(id);
                supporters = c.supporters;
                owner = c.userId;
                contentId = c.contentId;
            } else {
                Content c = content(id);
                supporters = c.supporters;
                owner = c.userId;
                contentId = c.id;
            }
            // a second like takes the first back
            if (!supporters.remove(me.userId)) {
                supporters.add(me.userId);
                if (owner != me.userId) {
                    users.get(owner).newSupport++;
                    sysMsg(owner, me.userId, me.nickname + (type == 2 ? " 赞了你的评论" : " 赞了你的动态"), contentId);
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("supportTotal", supporters.size());
            o.addProperty("objectType", type);
            o.addProperty("contentId", contentId);
            o.addProperty("contentCommentId", type == 2 ? id : 0);
            return o;
        });

        // share, report, feedback, version
        on("POST", "app/share/save", r -> {
            User me = me(r);
            String type = r.param("type", "");
            int objectId = r.intParam("objectId", 0);
            int count = shares.merge(type + ":" + objectId, 1, Integer::sum);
            synchronized (contents) {
                for (Content c : contents) if (c.id == objectId) count = ++c.shareTotal;
            }
            JsonObject o = new JsonObject();
            o.addProperty("shareTotal", count);
            o.addProperty("type", type);
            o.addProperty("userNickId", me.userNickId);
            o.addProperty("nickName", me.nickname);
            o.addProperty("avatar", file(me.avatar));
            return o;
        });
        on("POST", "app/userReport/insert", r -> {
            Map<String, String> report = new HashMap<>(r.params);
            report.put("by", String.valueOf(me(r).userId));
            need(r, "reportId");
            reports.add(report);
            // WWDialogReport counts data 1 as success
            return 1;
        });
        on("POST", "app/userIdea/insert", r -> {
            Map<String, String> idea = new HashMap<>(r.params);
            idea.put("by", String.valueOf(me(r).userId));
            need(r, "content");
            feedback.add(idea);
            return null;
        });
        // the newest v3 build (VersionDTO): POST app/version/publish (versionCode, remarks) releases a new one
        // (v1.5's are its own, under V15Api.ROOT)
        on("GET", "version/newest", r -> version);
        on("POST", "app/version/publish", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("versionCode", String.valueOf(r.intParam("versionCode", 0)));
            o.addProperty("remarks", r.param("remarks", ""));
            version = o;
            return o;
        });

        // notices, system messages, comments on my posts
        on("GET", "notice/getNotice", r -> {
            List<JsonObject> all;
            synchronized (notices) {
                all = new ArrayList<>(notices);
            }
            return page(r, all, "list");
        });
        on("GET", "app/msg/sysMsg", r -> {
            int me = me(r).userId;
            List<JsonObject> all = new ArrayList<>();
            synchronized (sysMsgs) {
                for (SysMsg m : sysMsgs) {
                    if (m.toUserId != 0 && m.toUserId != me) continue;
                    User from = users.get(m.sendUserId);
                    JsonObject o = new JsonObject();
                    o.addProperty("msgId", m.msgId);
                    o.addProperty("sendUserId", m.sendUserId);
                    o.addProperty("sendNickname", from == null ? "旺旺" : from.nickname);
                    o.addProperty("sendAvatar", from == null ? null : file(from.avatar));
                    o.addProperty("msgContent", m.text);
                    o.addProperty("contentId", m.contentId);
                    o.addProperty("objectId", m.contentId);
                    o.addProperty("modeType", m.modeType);
                    o.addProperty("msgSendType", m.toUserId == 0 ? 1 : 2);
                    o.addProperty("create_time", m.time);
                    all.add(o);
                }
            }
            return page(r, all, "list");
        });
        on("POST", "app/msg/deleteSysMsg", r -> {
            int me = me(r).userId;
            int id = r.intParam("msgId", 0);
            sysMsgs.removeIf(m -> m.msgId == id && m.toUserId == me);
            return new JsonObject(); // the app maps data and needs one (ApiHelper.execute)
        });
        on("GET", "app/commentList/getCommentList", r -> {
            int me = me(r).userId;
            List<JsonObject> all = new ArrayList<>();
            synchronized (commentNotices) {
                for (CommentNotice n : commentNotices) if (n.toUserId == me) all.add(commentNoticeJson(n, me));
            }
            return page(r, all, "list");
        });
        on("POST", "app/commentList/delCommentList", r -> {
            int me = me(r).userId;
            int id = r.intParam("commentListId", 0);
            commentNotices.removeIf(n -> n.id == id && n.toUserId == me);
            return new JsonObject(); // the app maps data and needs one (ApiHelper.execute)
        });
        on("POST", "app/commentList/updateCommentListState", r -> {
            int me = me(r).userId;
            int id = r.intParam("id", 0);
            synchronized (commentNotices) {
                for (CommentNotice n : commentNotices) if (n.id == id && n.toUserId == me) n.state = 1;
            }
            return new JsonObject(); // the app maps data and needs one (ApiHelper.execute)
        });

        // the chat robot (Tuling api/v2): answers from the text it is sent
        server.route("POST", "api/v2", r -> {
            JsonObject j = r.json();
            String text = "";
            try {
                text = j.getAsJsonObject("perception").getAsJsonObject("inputText").get("text").getAsString();
            } catch (RuntimeException ignored) {
            }
            JsonObject values = new JsonObject();
            values.addProperty("text", robotAnswer(text));
            JsonObject result = new JsonObject();
            result.addProperty("groupType", 0);
            result.addProperty("resultType", "text");
            result.add("values", values);
            JsonArray results = new JsonArray();
            results.add(result);
            JsonObject intent = new JsonObject();
            intent.addProperty("code", text.isEmpty() ? 5000 : 10004);
            JsonObject o = new JsonObject();
            o.add("intent", intent);
            o.add("results", results);
            return o;
        });
    }

    static String robotAnswer(String text) {
        String t = text.trim();
        if (t.isEmpty()) return "你想说什么呢？";
        if (t.contains("你好") || t.equalsIgnoreCase("hi") || t.equalsIgnoreCase("hello")) return "你好，我是旺旺小助手。";
        if (t.contains("几点") || t.contains("时间")) return "现在是 " + new SimpleDateFormat("HH:mm").format(new Date()) + "。";
        if (t.contains("今天") && (t.contains("几号") || t.contains("日期"))) {
            return "今天是 " + new SimpleDateFormat("yyyy年M月d日").format(new Date()) + "。";
        }
        if (t.contains("名字") || t.contains("你是谁")) return "我是旺旺小助手。";
        if (t.endsWith("吗") || t.endsWith("吗？") || t.endsWith("?") || t.endsWith("？")) return "关于「" + t + "」，我还在学习呢。";
        return "你说的是「" + t + "」。";
    }

    private JsonObject followList(BackendServer.Request r, boolean attention) {
        int query = r.intParam("queryUserId", 0);
        int viewer = viewer(r);
        List<Integer> ids = new ArrayList<>();
        if (attention) {
            ids.addAll(follows.getOrDefault(query, Collections.emptySet()));
        } else {
            follows.forEach((who, whom) -> {
                if (whom.contains(query)) ids.add(who);
            });
            if (viewer == query && users.containsKey(query)) users.get(query).newFriend = 0;
        }
        Collections.reverse(ids);
        List<JsonObject> all = new ArrayList<>();
        for (int id : ids) {
            User u = users.get(id);
            if (u == null) continue;
            JsonObject o = new JsonObject();
            o.addProperty("userId", u.userId);
            o.addProperty("selfUserId", query);
            o.addProperty("nickname", u.nickname);
            o.addProperty("avatar", file(u.avatar));
            o.addProperty("isFellow", follows(viewer, u.userId) ? 1 : 0);
            all.add(o);
        }
        return page(r, all, "list");
    }

    private Object addComment(BackendServer.Request r) {
        User me = me(r);
        int type = r.intParam("type", 1);
        int objectId = r.intParam("objectId", 0);
        Comment c = new Comment();
        c.id = (int) server.nextId();
        c.userId = me.userId;
        c.text = r.param("content", "");
        c.createTime = System.currentTimeMillis();
        c.answeredUserId = r.intParam("answeredUserId", 0);
        c.medias.addAll(medias(r.param("voiceUrl"), 1, r.param("voiceLength")));
        c.medias.addAll(medias(r.param("vedioUrl"), 2, null));
        c.medias.addAll(medias(r.param("pictureUrl"), 3, null));
        if (c.text.isEmpty() && c.medias.isEmpty()) throw new Fail(BAD_PARAM, "评论不能为空", null);
        Content content;
        if (type == 2) {
            Comment parent = comment(objectId);
            // a reply to a reply hangs under the same first-level comment
            c.parentId = parent.parentId != 0 ? parent.parentId : parent.id;
            if (c.answeredUserId == 0) c.answeredUserId = parent.userId;
            c.contentId = parent.contentId;
            content = content(parent.contentId);
        } else {
            content = content(objectId);
            c.contentId = content.id;
        }
        comments.add(c);
        int notify = c.answeredUserId != 0 ? c.answeredUserId : content.userId;
        if (notify != me.userId) {
            CommentNotice n = new CommentNotice();
            n.id = (int) server.nextId();
            n.toUserId = notify;
            n.commentId = c.id;
            n.time = c.createTime;
            commentNotices.add(0, n);
        }
        JsonArray totals = new JsonArray();
        totals.add(total(content.id, 1, commentCount(content.id)));
        if (c.parentId != 0) totals.add(total(c.parentId, 2, replyCount(c.parentId)));
        JsonObject o = new JsonObject();
        o.add("comment", commentJson(c, me.userId, false));
        o.add("commentTotal", totals);
        return o;
    }

    private JsonObject commentNoticeJson(CommentNotice n, int me) {
        JsonObject o = new JsonObject();
        o.addProperty("commentListId", n.id);
        o.addProperty("creatTime", n.time);
        Comment c = null;
        synchronized (comments) {
            for (Comment x : comments) if (x.id == n.commentId) c = x;
        }
        if (c == null) {
            o.addProperty("state", 2);
            return o;
        }
        o.addProperty("state", n.state);
        o.add("commentUserInfo", userJson(user(c.userId), me));
        if (c.answeredUserId != 0 && users.containsKey(c.answeredUserId)) o.add("replyUserInfo", userJson(users.get(c.answeredUserId), me));
        Content content = null;
        synchronized (contents) {
            for (Content x : contents) if (x.id == c.contentId) content = x;
        }
        if (content != null) {
            o.add("content", contentJson(content, me));
            o.add("contentUserInfo", userJson(user(content.userId), me));
            o.add("contentMedias", mediaJsonAll(content.medias));
        }
        JsonObject cj = commentJson(c, me, false);
        if (c.parentId == 0) {
            o.add("contentComment", cj);
        } else {
            o.add("contentComment", commentJson(comment(c.parentId), me, false));
            o.add("contentCommentReply", cj);
        }
        o.add("contentCommentMedias", mediaJsonAll(c.medias));
        return o;
    }

    private JsonArray mediaJsonAll(List<Media> medias) {
        JsonArray a = new JsonArray();
        for (int type = 1; type <= 4; type++) a.addAll(mediaJson(media(medias, type), type));
        return a;
    }

    /** The name of a region id of regions() (the address picker sends ids); anything else as it is. */
    private static String regionName(String id) {
        for (JsonElement p : regions().getAsJsonArray("list")) {
            if (p.getAsJsonObject().get("id").getAsString().equals(id)) return p.getAsJsonObject().get("name").getAsString();
            for (JsonElement c : p.getAsJsonObject().getAsJsonArray("subList")) {
                if (c.getAsJsonObject().get("id").getAsString().equals(id)) return c.getAsJsonObject().get("name").getAsString();
            }
        }
        return id;
    }

    private static JsonObject regions() {
        String[][] data = {
                {"北京", "北京"}, {"上海", "上海"}, {"广东", "广州", "深圳", "珠海"},
                {"浙江", "杭州", "宁波", "温州"}, {"四川", "成都", "绵阳"}};
        JsonArray list = new JsonArray();
        int id = 1;
        for (String[] p : data) {
            JsonObject province = new JsonObject();
            province.addProperty("id", id * 100);
            province.addProperty("name", p[0]);
            JsonArray sub = new JsonArray();
            for (int i = 1; i < p.length; i++) {
                JsonObject city = new JsonObject();
                city.addProperty("id", id * 100 + i);
                city.addProperty("name", p[i]);
                sub.add(city);
            }
            province.add("subList", sub);
            list.add(province);
            id++;
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        return o;
    }

    // ---- seed data: a few users, tags and posts so a new user sees a feed ----

    private void seed() {
        String[] tags = {"摄影", "美食", "旅行", "音乐", "宠物", "运动", "电影", "读书"};
        for (String t : tags) tagNames.put((int) server.nextId(), t);
        List<Integer> tagIds = new ArrayList<>(tagNames.keySet());
        picture(DEFAULT_AVATAR, "png", 0x9E9E9E);
        picture("seed_sunset.jpg", "jpg", 0xFF8A65);
        User a = newUser("13800000001", "小旺");
        User b = newUser("13800000002", "阿财");
        User c = newUser("13800000003", "米粒");
        for (User u : new User[]{a, b, c}) u.password = "123456";
        a.tags.add(tagIds.get(0));
        a.tags.add(tagIds.get(2));
        b.tags.add(tagIds.get(1));
        follows.computeIfAbsent(b.userId, k -> Collections.synchronizedSet(new LinkedHashSet<>())).add(a.userId);
        long now = System.currentTimeMillis();
        Content p1 = seedPost(a, "周末去海边拍了日落", now - 3 * 3600_000L, tagIds.get(0), tags[0]);
        Media pic = new Media();
        pic.url = "seed_sunset.jpg";
        pic.mediaType = 3;
        p1.medias.add(pic);
        seedPost(b, "今天做了红烧肉，第一次成功！", now - 2 * 3600_000L, tagIds.get(1), tags[1]);
        seedPost(c, "推荐一本最近在读的书", now - 3600_000L, tagIds.get(7), tags[7]);
        Comment cm = new Comment();
        cm.id = (int) server.nextId();
        cm.contentId = p1.id;
        cm.userId = b.userId;
        cm.text = "好美！";
        cm.createTime = now - 1800_000L;
        comments.add(cm);
        JsonObject notice = new JsonObject();
        notice.addProperty("content", "欢迎来到旺旺，和志同道合的朋友一起分享生活");
        notice.addProperty("linkUrl", "http://h5.example/share/v_3.0/treaty/index.html");
        notice.addProperty("isClick", 1);
        notices.add(notice);
        sysMsg(0, 0, "http://h5.example/share/v_3.0/treaty/index.html", 0);
    }

    /** One of the stand-in's own files: a plain picture of one colour, served as an uploaded file is. */
    public void picture(String name, String format, int rgb) {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) image.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, format, out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        files.put(name, out.toByteArray());
        server.route("GET", name, q -> files.get(name));
    }

    private Content seedPost(User u, String text, long time, int tagId, String tagName) {
        Content p = new Content();
        p.id = (int) server.nextId();
        p.userId = u.userId;
        p.text = text;
        p.createTime = time;
        p.tags.put(tagId, tagName);
        contents.add(p);
        return p;
    }
}
