/* Part of the backend stand-in: the v1.0 endpoints (com.selbedex.wang.data.api: GroupApi, HomeApi, LoginApi,
 * UserApi, UploadApi, QiNiuTokenApi), kept in memory. Answers are {code: 1, msg, data} (BaseDTO / BaseListDTO)
 * in the shapes of com.selbedex.wang.entities.dto; a failure keeps code != 1 (10003: wrong phone or password; 10002: wrong code; 10040:
 * registered already, or for a new password no such user, as the screens read them). */
package com.obderix.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;

public final class V10Api {
    /** v1.0's base URL (wangwang.v1.url) is this path of the server: its paths meet v1.5's (user/register). */
    public static final String ROOT = "v1/";
    public static final int OK = 1;
    public static final int FAIL = 0;
    public static final int WRONG_LOGIN = 10003;
    public static final int BAD_CODE = 10002;
    public static final int EXISTS = 10040;
    public static final int NOT_FOUND = 10006;
    public static final int NO_MONEY = 10007;

    private static final Map<BackendServer, V10Api> INSTANCES = Collections.synchronizedMap(new WeakHashMap<>());

    /** The v1.0 state of a server, for tests: register users and groups, read issued codes. */
    public static V10Api of(BackendServer server) {
        return INSTANCES.get(server);
    }

    static void install(BackendServer server) {
        V10Api api = new V10Api(server);
        INSTANCES.put(server, api);
        api.routes();
    }

    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    public static final class User {
        public long id;
        public String mobile, pwd, nickname, headimg, birth, labels = "", background;
        public int sex;
        public double balance;
        public String token, rongToken;
        final Set<Long> friends = new LinkedHashSet<>();
        final Map<Long, String> remarks = new LinkedHashMap<>();
        final Set<Long> blacklist = new LinkedHashSet<>();
        final List<Long> groupOrder = new ArrayList<>();
        final Set<Long> hidden = new LinkedHashSet<>();
        final List<JsonObject> notifications = new ArrayList<>();
        final List<JsonObject> trades = new ArrayList<>();
    }

    public static final class Group {
        public long id, createUserId, parentNodeId;
        public String groupName, lableIds = "", headUrl, groupCoverPlan, description = "";
        public int charge, openGroup = 1, groupMeberAdd = 1, genderSetting, minAge, maxAge;
        public double price;
        final Set<Long> members = new LinkedHashSet<>();
        final Map<Long, String> markNames = new LinkedHashMap<>();
        final Map<Long, String> markHeads = new LinkedHashMap<>();
        final Set<Long> applicants = new LinkedHashSet<>();
    }

    private final BackendServer server;
    private final Map<Long, User> users = new LinkedHashMap<>();
    private final Map<Long, Group> groups = new LinkedHashMap<>();
    private final Map<String, String> codes = new LinkedHashMap<>();
    private final Map<String, byte[]> files = new LinkedHashMap<>();
    private final List<String> hotLabels = new ArrayList<>();
    private final List<JsonObject> messages = new ArrayList<>();

    private V10Api(BackendServer server) {
        this.server = server;
        Collections.addAll(hotLabels, "运动", "旅行", "美食", "电影", "音乐", "读书", "摄影", "游戏", "宠物", "户外");
    }

    // ---- state helpers (for tests too) ----

    public synchronized User addUser(String mobile, String pwd, String nickname, int sex) {
        User u = new User();
        u.id = server.nextId();
        u.mobile = mobile;
        u.pwd = pwd;
        u.nickname = nickname;
        u.sex = sex;
        u.headimg = server.baseUrl() + "v1files/avatar" + u.id + ".png";
        u.token = UUID.randomUUID().toString();
        u.rongToken = "rong-" + u.id;
        users.put(u.id, u);
        return u;
    }

    /** A group created by the user (top level when parent is 0, else a sub group of parent). */
    public synchronized Group addGroup(long creator, String name, long parent) {
        Group g = new Group();
        g.id = server.nextId();
        g.createUserId = creator;
        g.groupName = name;
        g.parentNodeId = parent;
        g.groupCoverPlan = server.baseUrl() + "v1files/cover" + g.id + ".png";
        g.headUrl = g.groupCoverPlan;
        g.members.add(creator);
        groups.put(g.id, g);
        return g;
    }

    public synchronized String codeFor(String mobile) {
        return codes.get(mobile);
    }

    public synchronized void join(long groupId, long userId) {
        group(groupId).members.add(userId);
    }

    public synchronized User userByMobile(String mobile) {
        return byMobile(mobile);
    }

    public synchronized void befriend(long a, long b) {
        user(a).friends.add(b);
        user(b).friends.add(a);
    }

    /** The user's notifications' texts, newest first. */
    public synchronized List<String> noticesOf(long userId) {
        List<String> texts = new ArrayList<>();
        for (JsonObject n : user(userId).notifications) texts.add(n.get("content").getAsString());
        return texts;
    }

    public synchronized Group groupOf(long id) {
        return groups.get(id);
    }

    private User user(long id) {
        User u = users.get(id);
        if (u == null) throw new Fail(NOT_FOUND, "no user " + id);
        return u;
    }

    private Group group(long id) {
        Group g = groups.get(id);
        if (g == null) throw new Fail(NOT_FOUND, "no group " + id);
        return g;
    }

    private User byMobile(String mobile) {
        for (User u : users.values()) if (mobile != null && mobile.equals(u.mobile)) return u;
        return null;
    }

    // ---- JSON shapes (com.selbedex.wang.entities.dto) ----

    private JsonObject userJson(User u, Group in) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("nickname", u.nickname);
        o.addProperty("headimg", u.headimg);
        o.addProperty("mobile", u.mobile);
        o.addProperty("sex", u.sex);
        o.addProperty("birth", u.birth);
        o.addProperty("lableIds", u.labels);
        if (in != null) {
            o.addProperty("groupMarkName", in.markNames.getOrDefault(u.id, u.nickname));
            o.addProperty("groupMarkHeardUrl", in.markHeads.get(u.id));
            o.addProperty("groupMemberSex", u.sex);
        }
        return o;
    }

    /** other as me sees them: under the remark me gave them. */
    private JsonObject friendJson(User me, User other) {
        JsonObject o = userJson(other, null);
        if (me.remarks.containsKey(other.id)) o.addProperty("nickname", me.remarks.get(other.id));
        return o;
    }

    private JsonObject groupJson(Group g, boolean withSubs) {
        JsonObject o = new JsonObject();
        o.addProperty("id", g.id);
        o.addProperty("groupName", g.groupName);
        o.addProperty("createUserId", g.createUserId);
        o.addProperty("masterGroup", g.parentNodeId == 0 ? 0 : 1);
        o.addProperty("parentNodeId", g.parentNodeId);
        o.addProperty("lableIds", g.lableIds);
        o.addProperty("charge", g.charge);
        o.addProperty("group_price", g.price);
        o.addProperty("openGroup", g.openGroup);
        o.addProperty("groupMeberAdd", g.groupMeberAdd);
        o.addProperty("count", g.members.size());
        o.addProperty("headUrl", g.headUrl);
        o.addProperty("groupCoverPlan", g.groupCoverPlan);
        o.addProperty("description", g.description);
        o.addProperty("genderSetting", g.genderSetting);
        User creator = users.get(g.createUserId);
        o.add("userInfo", creator == null ? JsonNull.INSTANCE : userJson(creator, g));
        JsonArray subs = new JsonArray();
        if (withSubs) {
            for (Group s : groups.values()) if (s.parentNodeId == g.id) subs.add(groupJson(s, false));
        }
        o.add("subGroup", subs);
        return o;
    }

    private static Map<String, Object> ok(Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", OK);
        m.put("msg", "ok");
        m.put("data", data);
        return m;
    }

    private static Map<String, Object> fail(int code, String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        m.put("data", null);
        return m;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
    }

    /** operateType as the app reads it: 3 friend request, 6/15 free/paid group application, 7 invite, 10 joined. */
    private JsonObject notify(User to, int operateType, int status, User from, Group group, String content) {
        JsonObject n = new JsonObject();
        n.addProperty("id", server.nextId());
        n.addProperty("operateType", operateType);
        n.addProperty("status", status);
        n.addProperty("type", operateType);
        n.addProperty("content", content);
        n.addProperty("time", now());
        n.addProperty("groupId", group == null ? 0 : group.id);
        n.addProperty("lableIds", from == null ? "" : from.labels);
        n.add("userInfo", from == null ? JsonNull.INSTANCE : userJson(from, null));
        to.notifications.add(0, n);
        return n;
    }

    /** A request of from's to `to` (of operateType, about group or none) has been agreed. */
    private void agreed(User to, long from, int operateType, long group) {
        for (JsonObject n : to.notifications) {
            JsonElement u = n.get("userInfo");
            if (n.get("operateType").getAsInt() == operateType && n.get("groupId").getAsLong() == group
                    && u.isJsonObject() && u.getAsJsonObject().get("id").getAsLong() == from) n.addProperty("status", 1);
        }
    }

    private void trade(User u, int operateType, double yuan) {
        JsonObject t = new JsonObject();
        t.addProperty("operateType", operateType);
        t.addProperty("yuan", String.format(Locale.US, "%.2f", yuan));
        t.addProperty("showTime", now());
        u.trades.add(0, t);
    }

    private JsonObject page(List<? extends JsonElement> all, int pageNum, int pageSize) {
        int size = Math.max(1, pageSize);
        int page = Math.max(1, pageNum);
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) list.add(all.get(i));
        JsonObject o = new JsonObject();
        o.add("list", list);
        o.addProperty("maxPage", Math.max(1, (all.size() + size - 1) / size));
        return o;
    }

    private JsonObject payOrder(String what) {
        JsonObject o = new JsonObject();
        o.addProperty("outTradeNo", what + server.nextId());
        o.addProperty("notifyURL", server.baseUrl() + "pay/notify");
        o.addProperty("timestamp", System.currentTimeMillis() / 1000);
        return o;
    }

    private JsonObject wxOrder() {
        JsonObject o = new JsonObject();
        // The WeChat Pay SDK needs a real app id, merchant id, prepay id and signature in these
        // fields to open a payment, but here appid, partnerid, prepayid and sign stay empty, so
        // WeChat cannot pay this order.
        o.addProperty("appid", "");
        o.addProperty("partnerid", "");
        o.addProperty("prepayid", "");
        o.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
        o.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        o.addProperty("package", "Sign=WXPay");
        o.addProperty("sign", "");
        o.addProperty("outTradeNo", "wx" + server.nextId());
        return o;
    }

    // ---- routes ----

    private interface Body {
        Object answer(BackendServer.Request r) throws Exception;
    }

    private void post(String path, Body body) {
        server.route("*", ROOT + path, r -> {
            synchronized (V10Api.this) {
                try {
                    return body.answer(r);
                } catch (Fail f) {
                    return fail(f.code, f.getMessage());
                }
            }
        });
    }

    private void routes() {
        // LoginApi
        post("user/sendRegisterCode", r -> {
            String mobile = r.param("mobile");
            if (byMobile(mobile) != null) return fail(EXISTS, "already registered");
            codes.put(mobile, String.format(Locale.US, "%06d", server.nextId() % 1000000));
            return ok(null);
        });
        post("user/sendUpdatePwdCode", r -> {
            String mobile = r.param("mobile");
            if (byMobile(mobile) == null) return fail(EXISTS, "no such user");
            codes.put(mobile, String.format(Locale.US, "%06d", server.nextId() % 1000000));
            return ok(null);
        });
        post("user/register", r -> {
            String mobile = r.param("mobile");
            if (byMobile(mobile) != null) return fail(EXISTS, "already registered");
            if (!r.param("code", "").equals(codes.get(mobile))) return fail(BAD_CODE, "wrong code");
            codes.remove(mobile);
            User u = addUser(mobile, r.param("pwd"), r.param("userName", mobile), r.intParam("sex", 1));
            u.headimg = r.param("headUrl", u.headimg);
            u.birth = r.param("age");
            // the register page ends each label with a comma ("读书,摄影,"): kept as the list it is
            u.labels = String.join(",", java.util.Arrays.stream(r.param("lable", "").split(",")).filter(l -> !l.isEmpty()).toArray(String[]::new));
            return ok(userJson(u, null));
        });
        post("user/forgetPassword", r -> {
            User u = byMobile(r.param("mobile"));
            if (u == null) return fail(NOT_FOUND, "no such user");
            if (!r.param("code", "").equals(codes.get(u.mobile))) return fail(BAD_CODE, "wrong code");
            codes.remove(u.mobile);
            u.pwd = r.param("pwd");
            return ok(userJson(u, null));
        });
        server.routePrefix(ROOT + "user/login/", r -> {
            synchronized (V10Api.this) {
                User u = byMobile(r.path.substring((ROOT + "user/login/").length()));
                if (u == null || !u.pwd.equals(r.param("pwd"))) return fail(WRONG_LOGIN, "wrong phone or password");
                JsonObject o = new JsonObject();
                o.addProperty("userToken", u.token);
                o.addProperty("rongYunToken", u.rongToken);
                o.add("userInfo", userJson(u, null));
                return ok(o);
            }
        });
        post("user/findUserOneLable", r -> {
            int size = r.intParam("pageSize", 9);
            int page = r.intParam("pageNum", 1);
            JsonArray list = new JsonArray();
            for (int i = 0; i < size && !hotLabels.isEmpty(); i++) {
                String name = hotLabels.get(((page - 1) * size + i) % hotLabels.size());
                JsonObject l = new JsonObject();
                l.addProperty("userLableName", name);
                l.addProperty("userLableHeadurl", server.baseUrl() + "v1files/label" + i + ".png");
                l.addProperty("name", name);
                list.add(l);
            }
            JsonObject o = new JsonObject();
            o.add("list", list);
            return ok(o);
        });
        post("Merchant/register", r -> fail(NOT_FOUND, "no merchant accounts"));

        // uploads
        post("user/getQiNiuToken", r -> {
            JsonObject o = new JsonObject();
            // A Qiniu upload token pairs an access key with a signed, encoded upload policy. This
            // random string has neither, so Qiniu would refuse it, and on this server only
            // user/upload stores a file.
            o.addProperty("token", "upload-" + UUID.randomUUID());
            return ok(o);
        });
        post("user/upload", r -> {
            if (r.files.isEmpty()) return fail(FAIL, "no file");
            String name = server.nextId() + "-" + r.files.keySet().iterator().next();
            files.put(name, r.files.values().iterator().next());
            return ok(server.baseUrl() + "v1files/" + name);
        });
        server.routePrefix("v1files/", r -> {
            synchronized (V10Api.this) {
                String name = r.path.substring("v1files/".length());
                byte[] b = files.get(name);
                if (b == null && name.matches("(avatar|cover|label)\\d+\\.png")) b = placeholder(name.startsWith("label") ? name.hashCode() | 0xD8D8D8 : name.hashCode());
                if (b == null) throw new BackendServer.HttpError(404, "no file");
                return b;
            }
        });

        // groups of the user (home cards)
        post("group/findMyGroupAll", r -> {
            User u = user(r.longParam("userId", 0));
            List<Group> mine = new ArrayList<>();
            for (Group g : groups.values()) {
                if (g.parentNodeId == 0 && !u.hidden.contains(g.id) && g.members.contains(u.id)) mine.add(g);
            }
            mine.sort((a, b) -> {
                int ia = u.groupOrder.indexOf(a.id), ib = u.groupOrder.indexOf(b.id);
                if (ia < 0) ia = Integer.MAX_VALUE;
                if (ib < 0) ib = Integer.MAX_VALUE;
                return Integer.compare(ia, ib);
            });
            JsonArray a = new JsonArray();
            for (Group g : mine) a.add(groupJson(g, true));
            return ok(a);
        });
        post("group/groupOrderBy", r -> {
            User u = user(r.longParam("userId", 0));
            u.groupOrder.clear();
            for (String s : r.param("groupIds", "").split(",")) {
                if (!s.trim().isEmpty()) u.groupOrder.add(Long.parseLong(s.trim()));
            }
            return ok(null);
        });
        post("group/setHideGroup", r -> {
            user(r.longParam("userId", 0)).hidden.add(r.longParam("groupId", 0));
            return ok(null);
        });
        post("group/setGroupCoverPlan", r -> {
            Group g = group(r.longParam("groupId", 0));
            g.groupCoverPlan = r.param("headUrl");
            return ok(groupJson(g, true));
        });
        post("group/deleteGroup", r -> {
            Group g = group(r.longParam("groupId", 0));
            if (g.createUserId != r.longParam("userId", 0)) return fail(FAIL, "only the creator dismisses a group");
            groups.values().removeIf(x -> x.id == g.id || x.parentNodeId == g.id);
            return ok(null);
        });
        post("group/userQuitGroup", r -> {
            Group g = group(r.longParam("groupId", 0));
            long userId = r.longParam("userId", 0);
            g.members.remove(userId);
            for (Group s : groups.values()) if (s.parentNodeId == g.id) s.members.remove(userId);
            return ok(null);
        });
        post("group/isFirstPayGroup", r -> {
            long userId = r.longParam("userId", 0);
            boolean created = false;
            for (Group g : groups.values()) created |= g.createUserId == userId;
            JsonObject o = new JsonObject();
            o.addProperty("isFirstPay", created ? 0 : 1);
            return ok(o);
        });
        post("group/create", r -> {
            long creator = r.longParam("createUserId", r.longParam("userId", 0));
            user(creator);
            Group g = addGroup(creator, r.param("groupName", "群"), r.longParam("parentNodeId", 0));
            g.headUrl = r.param("headUrl", g.headUrl);
            g.groupCoverPlan = r.param("groupCoverPlan", g.groupCoverPlan);
            g.charge = r.intParam("charge", 0);
            g.price = Double.parseDouble(r.param("money", "0"));
            g.lableIds = r.param("lable", "");
            g.genderSetting = r.intParam("gender", 0);
            g.minAge = r.intParam("minAge", 0);
            g.maxAge = r.intParam("maxAge", 0);
            g.openGroup = r.intParam("validation", 1);
            g.groupMeberAdd = r.intParam("meberAdd", 1);
            // its rooms: one sub group per label, which the join page lets a user choose
            for (String l : g.lableIds.split(",")) if (g.parentNodeId == 0 && !l.isEmpty()) addGroup(creator, l, g.id);
            return ok(groupJson(g, true));
        });
        post("group/groupSet", r -> {
            Group g = group(r.longParam("groupId", 0));
            g.groupMeberAdd = r.intParam("groupMeberAdd", g.groupMeberAdd);
            g.charge = r.intParam("charge", g.charge);
            g.price = Double.parseDouble(r.param("money", String.valueOf(g.price)));
            g.minAge = r.intParam("minAge", g.minAge);
            g.maxAge = r.intParam("maxAge", g.maxAge);
            g.genderSetting = r.intParam("gender", g.genderSetting);
            return ok(groupJson(g, true));
        });
        post("group/updateGroupName", r -> {
            Group g = group(r.longParam("groupId", 0));
            g.groupName = r.param("groupName", g.groupName);
            g.groupCoverPlan = r.param("groupCoverPlan", r.param("headUrl", g.groupCoverPlan));
            return ok(homeJson(g, r.longParam("userId", 0)));
        });
        post("group/updateGroupDescription", r -> {
            Group g = group(r.longParam("groupId", 0));
            g.description = r.param("description", "");
            return ok(homeJson(g, r.longParam("userId", 0)));
        });
        post("group/setHeardImgAndName", r -> {
            Group g = group(r.longParam("groupId", 0));
            long userId = r.longParam("userId", 0);
            g.markNames.put(userId, r.param("userName"));
            g.markHeads.put(userId, r.param("headImg"));
            return ok(groupJson(g, false));
        });
        post("group/findByGroupId", r -> ok(homeJson(group(r.longParam("groupId", 0)), r.longParam("userId", 0))));
        post("group/findMasterByGroupId", r -> {
            Group g = group(r.longParam("id", 0));
            JsonObject o = new JsonObject();
            o.addProperty("count", g.members.size());
            // the screens call a sub group a "master group" (HomeGroupEntity.masterGroup lists them) and its main group "group"
            o.add("group", groupJson(g.parentNodeId == 0 ? g : group(g.parentNodeId), false));
            o.add("masterGroup", groupJson(g, false));
            JsonArray us = new JsonArray();
            for (long m : g.members) if (users.containsKey(m)) us.add(userJson(users.get(m), g));
            o.add("userInfo", us);
            return ok(o);
        });
        post("group/groupInfo", r -> ok(groupJson(group(r.longParam("groupId", 0)), true)));
        post("group/groupMembers", r -> {
            Group g = group(r.longParam("groupId", 0));
            JsonArray a = new JsonArray();
            for (long m : g.members) if (users.containsKey(m)) a.add(userJson(users.get(m), g));
            return ok(a);
        });
        post("group/groupMemberDetails", r -> {
            Group g = group(r.longParam("groupId", 0));
            User me = user(r.longParam("userId", 0));
            User other = user(r.longParam("friendId", 0));
            JsonObject o = new JsonObject();
            o.add("userInfo", userJson(other, g));
            o.addProperty("isFriend", me.friends.contains(other.id) ? 1 : 0);
            return ok(o);
        });
        post("group/isAddGroupMember", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("isGroupMember", group(r.longParam("groupId", 0)).members.contains(r.longParam("userId", 0)) ? 1 : 0);
            return ok(o);
        });
        post("group/findImGroupByNameOrLableId", r -> {
            String key = r.param("name", "");
            JsonArray a = new JsonArray();
            for (Group g : groups.values()) {
                if (g.groupName.contains(key) || g.lableIds.contains(key)) a.add(groupJson(g, g.parentNodeId == 0));
            }
            return ok(a);
        });
        post("group/hotRecommend", r -> {
            List<Group> all = new ArrayList<>();
            for (Group g : groups.values()) if (g.parentNodeId == 0) all.add(g);
            all.sort((a, b) -> Integer.compare(b.members.size(), a.members.size()));
            JsonArray a = new JsonArray();
            for (Group g : all.subList(0, Math.min(10, all.size()))) a.add(groupJson(g, true));
            return ok(a);
        });
        post("user/searchUsers", r -> {
            String key = r.param("searchPar", "");
            JsonArray a = new JsonArray();
            for (User u : users.values()) {
                if (!key.isEmpty() && (u.nickname.contains(key) || key.equals(u.mobile) || key.equals(String.valueOf(u.id)))) {
                    a.add(userJson(u, null));
                }
            }
            return ok(a);
        });

        // joining
        post("group/addFreeImGroup", r -> {
            Group g = group(r.longParam("groupId", 0));
            if (g.charge == 1) return fail(FAIL, "a paid group");
            long userId = r.longParam("userId", 0);
            g.members.add(userId);
            g.markNames.put(userId, r.param("userName"));
            g.markHeads.put(userId, r.param("userHeardUrl"));
            takeUpRooms(g, userId, r.param("lableIds", ""));
            return ok(groupJson(g, true));
        });
        post("group/applyAddGroup", r -> {
            Group g = group(r.longParam("groupId", 0));
            User u = user(r.longParam("userId", 0));
            g.applicants.add(u.id);
            notify(user(g.createUserId), 6, 0, u, g, r.param("message", "")).addProperty("lableIds", r.param("lableIds", ""));
            return ok(groupJson(g, false));
        });
        post("group/applyAddChargeGroup", r -> {
            Group g = group(r.longParam("groupId", 0));
            User u = user(r.longParam("userId", 0));
            g.applicants.add(u.id);
            JsonObject n = notify(user(g.createUserId), 15, 0, u, g, "申请加入#" + g.groupName + "#：" + r.param("message", ""));
            n.addProperty("lableIds", r.param("lableIds", ""));
            n.addProperty("outTradeNo", r.param("outTradeNo"));
            return ok(null);
        });
        post("group/agreeGroupMembers", r -> {
            Group g = group(r.longParam("groupId", 0));
            long friendId = r.longParam("friendId", 0);
            g.applicants.remove(friendId);
            g.members.add(friendId);
            notify(user(friendId), 10, 3, user(r.longParam("userId", 0)), g, "已同意你加入" + g.groupName);
            return ok(null);
        });
        post("group/addImGroupMember", r -> {
            Group g = group(r.longParam("groupId", 0));
            // type 0: the user takes up friendId's invitation; 1: the group's owner (userId) agrees friendId's application
            boolean invited = r.intParam("type", 1) == 0;
            long member = invited ? r.longParam("userId", 0) : r.longParam("friendId", 0);
            g.members.add(member);
            if (r.param("name") != null) g.markNames.put(member, r.param("name"));
            if (r.param("headImg") != null) g.markHeads.put(member, r.param("headImg"));
            takeUpRooms(g, member, r.param("lableIds", ""));
            agreed(user(g.createUserId), member, 6, g.id);
            agreed(user(g.createUserId), member, 15, g.id);
            if (invited) agreed(user(member), r.longParam("friendId", 0), 7, g.id);
            return ok(null);
        });
        post("group/inviteGroupMember", r -> {
            Group g = group(r.longParam("groupId", 0));
            User from = user(r.longParam("userId", 0));
            User to = user(r.longParam("friendId", 0));
            notify(to, 7, 0, from, g, from.nickname + "邀请你加入" + g.groupName);
            return ok(userJson(to, null));
        });

        // users
        post("user/findUserIdDetals", r -> {
            User u = user(r.longParam("userId", 0));
            JsonArray labels = new JsonArray();
            for (String s : u.labels.split(",")) {
                if (s.isEmpty()) continue;
                JsonObject l = new JsonObject();
                l.addProperty("id", String.valueOf(Math.abs(s.hashCode())));
                l.addProperty("lableName", s);
                labels.add(l);
            }
            JsonObject o = new JsonObject();
            o.add("userLable", labels);
            return ok(o);
        });
        post("user/addMyLable", r -> {
            user(r.longParam("userId", 0)).labels = r.param("lables", "");
            return ok(null);
        });
        post("user/getHotLable", r -> {
            JsonArray a = new JsonArray();
            for (String s : hotLabels) {
                JsonObject l = new JsonObject();
                l.addProperty("id", String.valueOf(Math.abs(s.hashCode())));
                l.addProperty("lableName", s);
                a.add(l);
            }
            return ok(a);
        });
        post("user/updateUserBackground", r -> {
            user(r.longParam("userId", 0)).background = r.param("name");
            return ok(null);
        });
        post("user/updateUser", r -> {
            User u = user(r.longParam("userId", 0));
            u.headimg = r.param("headImg", u.headimg);
            u.birth = r.param("age", u.birth);
            return ok(null);
        });
        post("user/userReport", r -> ok(null));
        post("user/applyFriends", r -> {
            User from = user(r.longParam("userId", 0));
            User to = user(r.longParam("friendId", 0));
            notify(to, 3, 0, from, null, r.param("message", ""));
            return ok(null);
        });
        post("user/addFriend", r -> {
            User a = user(r.longParam("userId", 0));
            User b = user(r.longParam("friendId", 0));
            a.friends.add(b.id);
            b.friends.add(a.id);
            agreed(a, b.id, 3, 0);
            return ok(null);
        });
        post("user/deleteImfriend", r -> {
            User a = user(r.longParam("userId", 0));
            User b = user(r.longParam("friendId", 0));
            a.friends.remove(b.id);
            b.friends.remove(a.id);
            return ok(null);
        });
        post("user/myFriendList", r -> {
            JsonArray a = new JsonArray();
            User me = user(r.longParam("userId", 0));
            for (long f : me.friends) if (users.containsKey(f)) a.add(friendJson(me, users.get(f)));
            return ok(a);
        });
        post("user/addressBook", r -> {
            User u = user(r.longParam("userId", 0));
            JsonArray us = new JsonArray();
            for (long f : u.friends) if (users.containsKey(f)) us.add(friendJson(u, users.get(f)));
            JsonArray gs = new JsonArray();
            for (Group g : groups.values()) if (g.members.contains(u.id)) gs.add(groupJson(g, false));
            JsonObject o = new JsonObject();
            o.add("userList", us);
            o.add("groupList", gs);
            return ok(o);
        });
        post("user/findUserMessage", r -> {
            User me = user(r.longParam("userId", 0));
            User other = user(r.longParam("friendId", 0));
            JsonObject o = new JsonObject();
            o.add("userInfo", friendJson(me, other));
            o.addProperty("isFriend", me.friends.contains(other.id) ? 1 : 0);
            return ok(o);
        });
        post("user/updateFriend", r -> {
            user(r.longParam("userId", 0)).remarks.put(r.longParam("friendId", 0), r.param("name"));
            return ok(null);
        });
        post("user/userMessage", r -> {
            User from = user(r.longParam("userId", 0));
            JsonObject m = new JsonObject();
            m.addProperty("from", from.id);
            m.addProperty("to", r.longParam("friendId", 0));
            m.add("userInfo", userJson(from, null));
            m.addProperty("message", r.param("message", ""));
            m.addProperty("time", now());
            messages.add(m);
            return ok(null);
        });
        post("user/selectUserMessage", r -> {
            long a = r.longParam("userId", 0), b = r.longParam("friendId", 0);
            List<JsonObject> between = new ArrayList<>();
            for (JsonObject m : messages) {
                long from = m.get("from").getAsLong(), to = m.get("to").getAsLong();
                if ((from == a && to == b) || (from == b && to == a)) between.add(m);
            }
            return ok(page(between, r.intParam("pageNum", 1), r.intParam("pageSize", 10)));
        });
        post("user/myMessagePage", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject n : user(r.longParam("userId", 0)).notifications) a.add(n);
            return ok(a);
        });
        post("user/findBlackListByuserId", r -> {
            JsonArray a = new JsonArray();
            for (long b : user(r.longParam("userId", 0)).blacklist) if (users.containsKey(b)) a.add(userJson(users.get(b), null));
            return ok(a);
        });
        post("user/addUserBlackList", r -> {
            user(r.longParam("userId", 0)).blacklist.add(r.longParam("friendId", 0));
            return ok(null);
        });
        post("user/strangerAddUserBlackList", r -> {
            user(r.longParam("userId", 0)).blacklist.add(r.longParam("blacklistUserId", 0));
            return ok(null);
        });
        post("user/deleteUserBlackList", r -> {
            user(r.longParam("userId", 0)).blacklist.remove(r.longParam("friendId", 0));
            return ok(null);
        });

        // wallet: top-ups and third-party payments are only ordered here; nothing is paid without the payment
        // service, so only the wallet itself moves money
        post("user/findUserWallet", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("balance", user(r.longParam("userId", 0)).balance);
            return ok(o);
        });
        post("user/userWalletDetail", r -> ok(page(user(r.longParam("userId", 0)).trades, r.intParam("pageNum", 1), r.intParam("pageSize", 10))));
        post("user/filtrationUserWalletDetail", r -> {
            boolean income = r.intParam("type", 0) == 0;
            List<JsonObject> filtered = new ArrayList<>();
            for (JsonObject t : user(r.longParam("userId", 0)).trades) {
                int op = t.get("operateType").getAsInt();
                if ((op == 0 || op == 12) == income) filtered.add(t);
            }
            return ok(page(filtered, r.intParam("pageNum", 1), r.intParam("pageSize", 10)));
        });
        post("user/zfbTopUp", r -> ok(payOrder("zfbTopUp")));
        post("user/wxTopUp", r -> ok(wxOrder()));
        post("user/zfbPay", r -> ok(payOrder("zfbPay")));
        post("user/wxPay", r -> ok(wxOrder()));
        post("user/createGroupZfbPay", r -> ok(payOrder("createGroupZfbPay")));
        post("user/createGroupWxPay", r -> ok(wxOrder()));
        post("user/walletPay", r -> {
            User u = user(r.longParam("userId", 0));
            Group g = group(r.longParam("groupId", 0));
            double money = Double.parseDouble(r.param("money", "0"));
            if (u.balance < money) return fail(NO_MONEY, "balance too low");
            u.balance -= money;
            trade(u, 6, money);
            User owner = users.get(g.createUserId);
            if (owner != null) {
                owner.balance += money;
                trade(owner, 12, money);
            }
            return ok(payOrder("walletPay"));
        });
        post("user/createGroupWalletPay", r -> {
            User u = user(r.longParam("userId", 0));
            double money = Double.parseDouble(r.param("money", "0"));
            if (u.balance < money) return fail(NO_MONEY, "balance too low");
            u.balance -= money;
            trade(u, 11, money);
            return ok(payOrder("createGroupWalletPay"));
        });
    }

    /** The picture of a seeded avatar, cover or label: a plain square of one colour, a label's light for the grey word over it. */
    private static byte[] placeholder(int colour) throws java.io.IOException {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 8; x++) for (int y = 0; y < 8; y++) img.setRGB(x, y, colour);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** The member takes up the rooms of the labels chosen on joining: lableIds names their sub groups ("3,7"). */
    private void takeUpRooms(Group g, long member, String lableIds) {
        List<String> chosen = java.util.Arrays.asList(lableIds.split(","));
        for (Group s : groups.values()) if (s.parentNodeId == g.id && chosen.contains(String.valueOf(s.id))) s.members.add(member);
    }

    private JsonObject homeJson(Group g, long userId) {
        JsonObject o = new JsonObject();
        o.addProperty("count", g.members.size());
        o.add("imGroup", groupJson(g, true));
        JsonArray us = new JsonArray();
        for (long m : g.members) if (users.containsKey(m)) us.add(userJson(users.get(m), g));
        o.add("userInfo", us);
        JsonArray labels = new JsonArray();
        for (String s : g.lableIds.split(",")) {
            if (s.isEmpty()) continue;
            JsonObject l = new JsonObject();
            l.addProperty("id", Math.abs(s.hashCode()));
            l.addProperty("name", s);
            labels.add(l);
        }
        o.add("groupLable", labels);
        JsonArray subs = new JsonArray();
        for (Group s : groups.values()) if (s.parentNodeId == g.id) subs.add(groupJson(s, false));
        o.add("masterGroup", subs);
        return o;
    }
}
