/* Part of the backend stand-in: the v1.5 endpoints, kept in memory. */
package com.obderix.stub.backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The v1.5 server (data.net.*Api): every answer is {@code {"code", "msg", "data"}} with code 199999 on success;
 * pages are {@code {"list", "currentPage", "maxPage", "orderField"}}. Users register and sign in with a mobile
 * number; the SMS code sent to a number is kept here (and printed) and checked on register / reset.
 */
public final class V15Api {
    private static final Map<String, String> SMS_INBOX = new ConcurrentHashMap<>();
    private static final Map<String, String> GIF_INBOX = new ConcurrentHashMap<>();
    private static final Map<BackendServer, V15Api> INSTANCES = new ConcurrentHashMap<>();
    static final int SUCCESS = 199999;
    static final int WRONG_LOGIN = 10001;
    static final int WRONG_CODE = 16385;
    static final int NOT_SIGNED_IN = 199990;

    static final class User {
        int userId;
        String mobile;
        String password;
        String nickname = "";
        String avatar = "";
        /** null: never set */
        String birthday;
        String invitationCode = "";
        int sex;
        String uid;
        String token;
        final List<String> tags = new ArrayList<>();
        /** wallet: money (yuan) and diamonds */
        double amount;
        double amountDiamond;
        final List<Map<String, Object>> ledger = new ArrayList<>();
        /** the users this one blocked, newest first */
        final List<Integer> blacklist = new ArrayList<>();
        final List<Integer> friends = new ArrayList<>();
        /** the last position the app reported (app/userActiveInfo/save), null before the first */
        Double latitude;
        Double longitude;
    }

    static final class Group {
        int id;
        String groupName;
        String headUrl = "";
        String coverPlan = "";
        String groupDesc = "";
        String ageRange;
        Integer gender;
        /** the group a discussion group belongs to (0: none) */
        int pid;
        int createUserId;
        int totalFee;
        boolean open = true;
        boolean validation;
        boolean showSub;
        boolean allowInvite;
        final List<String> labels = new ArrayList<>();
        final List<Integer> members = new ArrayList<>();
    }

    final BackendServer server;
    final Map<Integer, User> users = new ConcurrentHashMap<>();
    final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    final Map<Integer, Group> groups = new ConcurrentHashMap<>();
    final Map<String, String> gifCodes = new ConcurrentHashMap<>();
    final List<String> sysTags = new ArrayList<>();
    /** the stories and topics (V15Content's, V15Topics'), for a user's counts */
    V15Content.Table stories, topics;

    private V15Api(BackendServer server) {
        this.server = server;
        for (String t : new String[] {"旅行", "美食", "电影", "音乐", "摄影", "运动", "读书", "游戏", "宠物", "健身", "动漫", "户外"}) {
            sysTags.add(t);
        }
    }


    /**
     * v1.5's base URL (wangwang.v15.url) is this path of the server: its paths meet v3's (app/share/save,
     * version/newest, app/userIdea/insert). A path the app names from the host ("/app/...") stays there.
     */
    public static final String ROOT = "v15/";

    void route(String method, String path, BackendServer.Handler handler) {
        server.route(method, (path.startsWith("/") ? "" : ROOT) + path, handler);
    }

    void routePrefix(String prefix, BackendServer.Handler handler) {
        server.routePrefix(ROOT + prefix, handler);
    }

    static void install(BackendServer server) {
        V15Api api = new V15Api(server);
        INSTANCES.put(server, api);
        api.routes();
        V15Content content = new V15Content(api);
        content.routes();
        new V15Groups(content).routes();
        new V15Profile(api, content).routes();
        new V15Conversation(api).routes();
        V15Topics topics = new V15Topics(api, content);
        topics.routes();
        api.stories = content.stories;
        api.topics = topics.topics;
        new V15Lists(content, topics).routes();
        new V15Home(api).routes();
    }

    static Map<String, Object> ok(Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", SUCCESS);
        m.put("msg", "成功");
        m.put("data", data);
        return m;
    }

    static Map<String, Object> fail(int code, String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        m.put("data", null);
        return m;
    }

    /** One page (1-based) of the list. */
    static <T> Map<String, Object> page(List<T> all, int current, int size) {
        size = size <= 0 ? 10 : size;
        current = current <= 0 ? 1 : current;
        int from = Math.min((current - 1) * size, all.size());
        int to = Math.min(from + size, all.size());
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("list", new ArrayList<>(all.subList(from, to)));
        m.put("currentPage", current);
        m.put("maxPage", Math.max(1, (all.size() + size - 1) / size));
        m.put("orderField", "");
        return m;
    }

    User byMobile(String mobile) {
        for (User u : users.values()) {
            if (mobile != null && mobile.equals(u.mobile)) return u;
        }
        return null;
    }

    User byToken(BackendServer.Request r) {
        String token = r.header("token");
        for (User u : users.values()) {
            if (token != null && token.equals(u.token)) return u;
        }
        return null;
    }

    static String str(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : null;
    }

    Map<String, Object> userInfo(User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userId", u.userId);
        m.put("nickname", u.nickname);
        m.put("avatar", u.avatar);
        m.put("realAvatar", u.avatar);
        m.put("sex", u.sex);
        if (u.birthday != null) m.put("birthday", u.birthday);
        m.put("userTags", String.join(",", u.tags));
        m.put("friendCount", u.friends.size());
        m.put("groupCount", countGroups(u.userId));
        m.put("talkCount", stories.where(s -> s.get("creatorId").equals(u.userId)).size());
        m.put("topicCount", topics.where(t -> t.get("creatorId").equals(u.userId)).size());
        return m;
    }

    /** One line of a user's ledger, in the shapes of both the list and the detail. */
    Map<String, Object> entry(User u, String type, double money, String content) {
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("incomeId", (int) server.nextId());
        e.put("type", type);
        e.put("amountMoney", String.valueOf(money));
        e.put("amountDiamond", 0);
        e.put("content", content);
        e.put("dateTime", System.currentTimeMillis());
        e.put("orderId", server.nextId());
        e.put("payUserName", "");
        e.put("payerUserName", u.nickname);
        return e;
    }

    int countGroups(int userId) {
        int n = 0;
        for (Group g : groups.values()) if (g.members.contains(userId)) n++;
        return n;
    }

    List<Map<String, Object>> tagList(List<String> names) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String name : names) {
            Map<String, Object> t = new LinkedHashMap<>();
            t.put("id", sysTags.indexOf(name) + 1);
            t.put("name", name);
            t.put("tagName", name);
            t.put("spell", "");
            list.add(t);
        }
        return list;
    }

    Object signIn(User u) {
        u.token = UUID.randomUUID().toString();
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("token", u.token);
        // RongCloud issues its tokens from its own server API; this one is only "rong-" plus the
        // user id, so RongCloud's IM service would not accept it for a connection.
        d.put("rongCloudToken", "rong-" + u.userId);
        d.put("userInfo", userInfo(u));
        d.put("userTags", tagList(u.tags));
        return ok(d);
    }

    void routes() {
        // LoginApi
        route("GET", "user/checkMobileExist", r -> {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("exist", byMobile(r.param("mobile")) == null ? 0 : 1);
            return ok(d);
        });
        route("POST", "sendVerifyCode", r -> {
            String code = String.format("%04d", (int) (server.nextId() % 10000));
            smsCodes.put(r.param("mobile", ""), code);
            SMS_INBOX.put(r.param("mobile", ""), code);
            System.out.println("[backend v1.5] SMS code for " + r.param("mobile") + ": " + code);
            return ok(null);
        });
        // the picture code: GET answers it drawn as a GIF (the reset screen loads it as an image), POST as JSON
        route("GET", "getGifCode", r -> gifImage(issueGifCode(r)));
        route("POST", "getGifCode", r -> {
            issueGifCode(r);
            return ok(null);
        });
        route("POST", "verifyGifCode", r -> {
            String key = r.param("mobile", "") + "/" + r.param("type", "");
            String code = gifCodes.get(key);
            if (code == null || !code.equalsIgnoreCase(r.param("gifCode", "").trim())) return fail(WRONG_CODE, "图形验证码错误");
            gifCodes.remove(key);
            return ok(null);
        });
        route("POST", "user/register", r -> {
            JsonObject b = r.json();
            r.params.forEach(b::addProperty); // the third-party form (user/register?v=1.5)
            String mobile = str(b, "mobile");
            String uid = str(b, "uid");
            if (uid == null) {
                if (mobile == null || byMobile(mobile) != null) return fail(16384, "手机号已注册");
                String code = str(b, "code");
                if (code == null || !code.equals(smsCodes.get(mobile))) return fail(WRONG_CODE, "验证码错误");
            }
            User u = new User();
            u.userId = (int) server.nextId();
            u.mobile = mobile;
            u.password = str(b, "password");
            u.uid = uid;
            u.nickname = str(b, "nickname") == null ? "" : str(b, "nickname");
            u.avatar = str(b, "headUrl") == null ? "" : str(b, "headUrl");
            u.birthday = str(b, "birthday") == null || str(b, "birthday").isEmpty() ? null : str(b, "birthday");
            u.sex = b.has("sex") ? b.get("sex").getAsInt() : 0;
            users.put(u.userId, u);
            return ok(null);
        });
        route("POST", "login", r -> {
            if (r.param("uid") != null) {
                for (User u : users.values()) {
                    if (r.param("uid").equals(u.uid)) return signIn(u);
                }
                return fail(101010, "该账号未注册");
            }
            User u = byMobile(r.param("mobile"));
            if (u == null || u.password == null || !u.password.equals(r.param("password"))) {
                return fail(WRONG_LOGIN, "账号或密码错误");
            }
            return signIn(u);
        });
        route("POST", "forgetPassword", r -> {
            User u = byMobile(r.param("mobile"));
            if (u == null) return fail(16384, "手机号未注册");
            if (!r.param("code", "").equals(smsCodes.get(u.mobile))) return fail(WRONG_CODE, "验证码错误");
            u.password = r.param("password");
            return ok(null);
        });
        route("POST", "app/sysTag/list", r -> {
            JsonObject b = r.json();
            int current = b.has("current") ? b.get("current").getAsInt() : 1;
            int size = b.has("size") ? b.get("size").getAsInt() : 10;
            return ok(page(tagList(sysTags), current, size));
        });
        route("POST", "app/userTag/add", r -> {
            User u = byToken(r);
            if (u == null) return fail(NOT_SIGNED_IN, "请先登录");
            u.tags.clear();
            for (String t : r.param("tagNames", "").split(",")) {
                if (!t.trim().isEmpty()) u.tags.add(t.trim());
            }
            return ok(null);
        });
        route("POST", "app/userActiveInfo/save", r -> {
            User u = byToken(r);
            if (u == null) return fail(NOT_SIGNED_IN, "请先登录");
            u.latitude = Double.valueOf(r.param("latitude", "0"));
            u.longitude = Double.valueOf(r.param("longitude", "0"));
            return ok(null);
        });
        // saves the user's code when one is sent, and answers the code kept
        route("POST", "app/user/show_set_invitecode", r -> {
            User u = byToken(r);
            if (u == null) return fail(NOT_SIGNED_IN, "请先登录");
            if (r.param("invitationCode") != null) u.invitationCode = r.param("invitationCode");
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("invitationCode", u.invitationCode);
            return ok(d);
        });
        route("GET", "/app/setting/queryActiveUrl", r -> ok(""));
        // QiNiuTokenApi
        route("POST", "qiniu/getUploadToken", r -> {
            Map<String, Object> d = new LinkedHashMap<>();
            // Qiniu's token form (access key : sign : url-safe base64 policy), which its SDK reads
            String policy = "{\"scope\":\"wangwang-v15\",\"deadline\":" + (System.currentTimeMillis() / 1000 + 3600) + "}";
            // Qiniu builds the middle part of an upload token as an HMAC-SHA1 of the encoded
            // policy under the account's secret key, and its upload servers check that signature;
            // here the access key and signature are fixed text and only the policy (scope,
            // deadline one hour ahead) is really encoded, so Qiniu itself would refuse uploads
            // made with this token.
            d.put("token", "stand-in-ak:stand-in-sign:" + java.util.Base64.getUrlEncoder()
                    .encodeToString(policy.getBytes(java.nio.charset.StandardCharsets.UTF_8)));
            return ok(d);
        });
        // PersonalApi: the user by id, the wallet, its ledger and withdrawals
        route("GET", "app/user/info", r -> {
            User u = users.get(r.intParam("userId", -1));
            return u == null ? fail(199991, "用户不存在") : ok(userInfo(u));
        });
        route("POST", "app/userWallet/accountBalance", r -> {
            User u = byToken(r);
            if (u == null) return fail(NOT_SIGNED_IN, "请先登录");
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("amount", u.amount);
            d.put("amountDiamond", u.amountDiamond);
            d.put("platformDiamond", 0);
            return ok(d);
        });
        route("POST", "app/withdraw/apply", r -> {
            User u = byToken(r);
            if (u == null) return fail(NOT_SIGNED_IN, "请先登录");
            double money;
            try {
                money = Double.parseDouble(r.param("money", ""));
            } catch (NumberFormatException e) {
                return fail(16385, "提现金额有误");
            }
            if (money < 10) return fail(16385, "提现金额至少10元");
            if (money > u.amount) return fail(199992, "余额不足");
            if (r.param("alipayLogonid", "").isEmpty()) return fail(16385, "请输入支付宝账号");
            u.amount -= money;
            u.ledger.add(0, entry(u, "提现", -money, "我的余额-提现"));
            return ok(null);
        });
        route("POST", "app/capitalPersonal/incomeList", r -> {
            User u = byToken(r);
            if (u == null) return fail(NOT_SIGNED_IN, "请先登录");
            Map<String, Object> page = page(u.ledger, r.intParam("current", 1), r.intParam("size", 10));
            return ok(page.get("list"));
        });
        route("POST", "app/capitalPersonal/incomeInfo", r -> {
            User u = byToken(r);
            if (u == null) return fail(NOT_SIGNED_IN, "请先登录");
            for (Map<String, Object> e : u.ledger) {
                if (String.valueOf(e.get("incomeId")).equals(r.param("incomeId"))) return ok(e);
            }
            return fail(199991, "记录不存在");
        });
        // PersonalApi: the blacklist (JSON bodies {userId, blackId} / {userId, pageNumber})
        route("POST", "userBlackList/insert", r -> {
            User u = byToken(r);
            JsonObject b = r.json();
            Integer black = b.has("blackId") ? b.get("blackId").getAsInt() : null;
            if (u == null) return fail(NOT_SIGNED_IN, "请先登录");
            if (black == null || !users.containsKey(black) || black == u.userId) return fail(199991, "用户不存在");
            if (!u.blacklist.contains(black)) u.blacklist.add(0, black);
            return ok(null);
        });
        BackendServer.Handler unblock = r -> {
            User u = byToken(r);
            if (u == null) return fail(NOT_SIGNED_IN, "请先登录");
            JsonObject b = r.json();
            u.blacklist.remove(Integer.valueOf(b.has("blackId") ? b.get("blackId").getAsInt() : -1));
            return ok(null);
        };
        route("POST", "userBlackList/delete", unblock);
        route("POST", "userBlackList/remove", unblock);
        route("POST", "userBlackList/selectUserBlackList", r -> {
            User u = byToken(r);
            if (u == null) return fail(NOT_SIGNED_IN, "请先登录");
            JsonObject b = r.json();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Integer id : u.blacklist) {
                User black = users.get(id);
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("blackUserId", black.userId);
                row.put("nickname", black.nickname);
                row.put("avatar", black.avatar);
                row.put("userTagList", tagList(black.tags));
                row.put("groupCount", countGroups(black.userId));
                rows.add(row);
            }
            return ok(page(rows, b.has("pageNumber") ? b.get("pageNumber").getAsInt() : 1, 20));
        });
        // RongApi
        route("GET", "app/rongCloud/getUserInfo", r -> {
            User u = users.get(r.intParam("userId", -1));
            if (u == null) return fail(199991, "用户不存在");
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("userId", String.valueOf(u.userId));
            d.put("nickname", u.nickname);
            d.put("avatar", u.avatar);
            return ok(d);
        });
        route("GET", "app/rongCloud/getGroupInfo", r -> {
            Group g = groups.get(r.intParam("groupId", -1));
            if (g == null) return fail(199991, "群不存在");
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("id", g.id);
            d.put("pid", g.pid);
            d.put("groupName", g.groupName);
            d.put("headUrl", g.headUrl);
            // the rooms: the host group, then its discussion groups
            int host = g.pid == 0 ? g.id : g.pid;
            List<Map<String, Object>> rooms = new ArrayList<>();
            for (Group x : new java.util.TreeMap<>(groups).values()) {
                if (x.id == host || x.pid == host) {
                    rooms.add(V15Content.row("id", x.id, "pid", x.pid, "groupName", x.groupName, "headUrl", x.headUrl, "groupCoverPlan", x.coverPlan));
                }
            }
            d.put("group", rooms);
            return ok(d);
        });
    }

    /** A new picture code for the mobile and type asked, replacing the one before. */
    String issueGifCode(BackendServer.Request r) {
        String code = Long.toString(Math.abs(UUID.randomUUID().getMostSignificantBits()) % 1679616 + 1679616, 36).substring(1).toUpperCase();
        gifCodes.put(r.param("mobile", "") + "/" + r.param("type", ""), code);
        GIF_INBOX.put(r.param("mobile", ""), code);
        System.out.println("[backend v1.5] picture code for " + r.param("mobile") + ": " + code);
        return code;
    }

    static byte[] gifImage(String code) throws java.io.IOException {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(90, 36, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(java.awt.Color.WHITE);
        g.fillRect(0, 0, 90, 36);
        g.setColor(new java.awt.Color(0x33, 0x44, 0x88));
        g.setFont(new java.awt.Font(java.awt.Font.MONOSPACED, java.awt.Font.BOLD, 24));
        g.drawString(code, 10, 27);
        g.dispose();
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "gif", out);
        return out.toByteArray();
    }

    /** The last picture code issued for a number, or null. */
    public static String sentGifCode(String mobile) {
        return GIF_INBOX.get(mobile);
    }

    /** For tests: diamonds into a user's wallet, which no payment service here can recharge. */
    public static void giveDiamonds(BackendServer server, int userId, double diamonds) {
        INSTANCES.get(server).users.get(userId).amountDiamond += diamonds;
    }

    /** The last SMS code sent to a number (the stand-in's inbox), or null. */
    public static String sentCode(String mobile) {
        return SMS_INBOX.get(mobile);
    }
}
