/* Part of the backend stand-in: the v1.5 groups, stories and messages (GroupApi, StoryApi, MessageApi), in memory. */
package com.obderix.stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

import static com.obderix.stub.backend.V15Api.NOT_SIGNED_IN;
import static com.obderix.stub.backend.V15Api.fail;
import static com.obderix.stub.backend.V15Api.ok;
import static com.obderix.stub.backend.V15Api.page;

final class V15Content {
    static final int NOT_FOUND = 199991;
    static final int NOT_ALLOWED = 199993;

    /** Rows (name to value) newest first, each with its id under idKey. */
    static final class Table {
        final String idKey;
        final List<Map<String, Object>> rows = new CopyOnWriteArrayList<>();

        Table(String idKey) {
            this.idKey = idKey;
        }

        Map<String, Object> add(long id, Map<String, Object> row) {
            row.put(idKey, id);
            rows.add(0, row);
            return row;
        }

        Map<String, Object> get(Object id) {
            for (Map<String, Object> row : rows) if (String.valueOf(row.get(idKey)).equals(String.valueOf(id))) return row;
            return null;
        }

        List<Map<String, Object>> where(Predicate<Map<String, Object>> p) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> row : rows) if (p.test(row)) out.add(row);
            return out;
        }

        boolean remove(Object id) {
            return rows.remove(get(id));
        }
    }

    final V15Api api;
    private final BackendServer server;
    final Table stories = new Table("talkId");
    final Table comments = new Table("talkCommentId");
    final Table dynamicMsgs = new Table("messageId");
    final Table sysMsgs = new Table("id");
    final Table applies = new Table("applyId");
    final Table createApplies = new Table("applyId");
    final Map<Integer, Set<Integer>> likes = new ConcurrentHashMap<>();
    final Map<Integer, Set<Integer>> masks = new ConcurrentHashMap<>();
    /** discussion group (forum) id to its join password and fee, as its creator set them */
    final Map<Integer, String[]> talkSettings = new ConcurrentHashMap<>();

    V15Content(V15Api api) {
        this.api = api;
        this.server = api.server;
    }

    static Map<String, Object> row(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** The first of the names found in the query/form fields or the JSON body, as an int. */
    static int num(BackendServer.Request r, JsonObject b, int fallback, String... names) {
        for (String n : names) {
            if (r.param(n) != null) return r.intParam(n, fallback);
            if (b.has(n) && !b.get(n).isJsonNull()) return b.get(n).getAsInt();
        }
        return fallback;
    }

    static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    static List<String> split(String s) {
        List<String> out = new ArrayList<>();
        if (s != null) for (String t : s.split("[,，]")) if (!t.trim().isEmpty()) out.add(t.trim());
        return out;
    }

    Map<String, Object> pageOf(BackendServer.Request r, JsonObject b, List<?> all) {
        return page(all, num(r, b, 1, "current", "pageNum", "pageNumber"), num(r, b, 10, "size", "pageSize"));
    }

    // ---- groups

    Map<String, Object> member(V15Api.Group g, V15Api.User u) {
        return row("userId", u.userId, "headUrl", u.avatar, "nickname", u.nickname, "creator", u.userId == g.createUserId,
                "createUserId", g.createUserId, "userTags", String.join(",", u.tags), "joinGroupNum", api.countGroups(u.userId),
                "groupName", g.groupName, "validation", g.validation ? 1 : 0, "groupHead", g.headUrl, "groupId", g.id,
                "memberHeadUrl", u.avatar, "memberName", u.nickname, "isCreator", u.userId == g.createUserId ? 1 : 0,
                "groupHeadUrl", g.headUrl);
    }

    List<Map<String, Object>> members(V15Api.Group g) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Integer id : g.members) if (api.users.containsKey(id)) list.add(member(g, api.users.get(id)));
        return list;
    }

    /** The discussion groups (forums, one a label) under a group. */
    List<V15Api.Group> forums(V15Api.Group g) {
        List<V15Api.Group> list = new ArrayList<>();
        for (V15Api.Group x : sorted()) if (x.pid == g.id) list.add(x);
        return list;
    }

    /** The group's forum of the label (its creator the group's, who is in it), made with the label. */
    synchronized V15Api.Group forum(V15Api.Group g, String label) {
        for (V15Api.Group x : forums(g)) if (x.groupName.equals(label)) return x;
        V15Api.Group f = new V15Api.Group();
        f.id = (int) server.nextId();
        f.pid = g.id;
        f.groupName = label;
        f.headUrl = g.headUrl;
        f.coverPlan = g.coverPlan;
        f.createUserId = g.createUserId;
        f.members.add(g.createUserId);
        api.groups.put(f.id, f);
        return f;
    }

    /** A member takes up one of the group's labels: into its forum, the label into their tags. */
    void takeUp(V15Api.User u, V15Api.Group g, String label) {
        V15Api.Group f = forum(g, label);
        if (!f.members.contains(u.userId)) f.members.add(u.userId);
        if (!u.tags.contains(label)) u.tags.add(label);
    }

    /** The labels chosen on applying, as on joining a free group. */
    void takeUpApplied(Map<String, Object> a, V15Api.Group g) {
        for (String label : split((String) a.get("optionLabel"))) if (g.labels.contains(label)) takeUp(api.users.get((Integer) a.get("userId")), g, label);
    }

    Map<String, Object> group(V15Api.Group g, V15Api.User viewer) {
        boolean in = viewer != null && g.members.contains(viewer.userId);
        List<String> joined = new ArrayList<>();
        for (V15Api.Group f : forums(g)) if (viewer != null && f.members.contains(viewer.userId)) joined.add(f.groupName);
        boolean applying = viewer != null && !applies.where(a -> a.get("groupId").equals(g.id)
                && a.get("userId").equals(viewer.userId) && "0".equals(a.get("applyState"))).isEmpty();
        return row("groupId", g.id, "id", g.id, "pid", g.pid, "imGroupId", g.id + "-" + g.pid, "name", g.groupName,
                "groupName", g.groupName, "headUrl", g.headUrl, "coverPlan", g.coverPlan, "groupCoverPlan", g.coverPlan,
                "groupDesc", g.groupDesc, "createUserId", g.createUserId, "validation", g.validation, "open", g.open,
                "free", g.totalFee == 0, "totalFee", g.totalFee, "labels", g.labels, "allowAges", split(g.ageRange),
                "allowInvite", g.allowInvite, "showSub", g.showSub, "gender", g.gender, "memberNum", g.members.size(),
                "groupMember", members(g), "inGroup", in, "applying", applying, "isDelelted", 0,
                "excludeLabel", new ArrayList<>(), "joinedGroup", joined);
    }

    V15Api.Group groupOf(BackendServer.Request r, JsonObject b) {
        V15Api.Group g = api.groups.get(num(r, b, -1, "groupId", "objectId", "id"));
        if (g == null) throw new Refused(fail(NOT_FOUND, "群不存在"));
        return g;
    }

    V15Api.User signedIn(BackendServer.Request r) {
        V15Api.User u = api.byToken(r);
        if (u == null) throw new Refused(fail(NOT_SIGNED_IN, "请先登录"));
        return u;
    }

    /** An answer that ends a handler early. */
    static final class Refused extends RuntimeException {
        final Map<String, Object> answer;

        Refused(Map<String, Object> answer) {
            super(String.valueOf(answer.get("msg")), null, false, false);
            this.answer = answer;
        }
    }

    void route(String method, String path, BackendServer.Handler h) {
        api.route(method, path, r -> {
            try {
                return h.handle(r);
            } catch (Refused e) {
                return e.answer;
            }
        });
    }

    /** A system message; its type as the app reads it (SystemMessageDTO): 1 a friend request, 2 a group application, 3 an invitation. */
    void sysMessage(int toUserId, int type, V15Api.User from, String content, int groupId, Object... more) {
        V15Api.Group g = api.groups.get(groupId);
        Map<String, Object> m = row("toUserId", toUserId, "updateTime", System.currentTimeMillis(), "type", type,
                "nickname", from.nickname, "sendUserId", from.userId, "content", content, "objectId", groupId, "pass", 0,
                "name", g == null ? "" : g.groupName,
                "extras", row("groupId", groupId, "talkGroupId", 0, "talkGroupName", ""));
        for (int i = 0; i < more.length; i += 2) m.put((String) more[i], more[i + 1]);
        sysMsgs.add(server.nextId(), m);
    }

    void routes() {
        route("POST", "app/group/create", r -> {
            V15Api.User u = signedIn(r);
            JsonObject b = r.json();
            if (V15Api.str(b, "groupName") == null) return fail(16385, "请输入群名称");
            Map<String, Object> paid = createApplies.get(num(r, b, -1, "applyId"));
            if (num(r, b, 1, "isFree") == 0 && (paid == null || !paid.get("userId").equals(u.userId) || !Integer.valueOf(1).equals(paid.get("applyState"))
                    || paid.get("groupId") != null)) return fail(NOT_ALLOWED, "请先支付建群费用");
            V15Api.Group g = new V15Api.Group();
            g.id = (int) server.nextId();
            g.groupName = V15Api.str(b, "groupName");
            g.headUrl = orEmpty(V15Api.str(b, "headUrl"));
            g.coverPlan = orEmpty(V15Api.str(b, "groupCoverPlan"));
            g.labels.addAll(split(V15Api.str(b, "label")));
            g.ageRange = V15Api.str(b, "ageRange");
            g.gender = b.has("gender") && !b.get("gender").isJsonNull() ? b.get("gender").getAsInt() : null;
            g.open = num(r, b, 1, "isOpen") == 1;
            g.totalFee = num(r, b, 0, "isFree") == 1 ? 0 : num(r, b, 0, "totalFee");
            g.validation = num(r, b, 0, "validation") == 1;
            g.showSub = num(r, b, 0, "showSubGroup") == 1;
            g.allowInvite = num(r, b, 0, "allowMemberInvite") == 1;
            g.createUserId = u.userId;
            g.members.add(u.userId);
            api.groups.put(g.id, g);
            for (String label : g.labels) forum(g, label);
            if (paid != null && g.totalFee > 0) paid.put("groupId", g.id);
            return ok(group(g, u));
        });
        api.routePrefix("app/group/list/", r -> {
            int userId = Integer.parseInt(r.path.substring((V15Api.ROOT + "app/group/list/").length()));
            JsonObject b = r.json();
            List<Map<String, Object>> list = new ArrayList<>();
            for (V15Api.Group g : sorted()) if (g.pid == 0 && g.members.contains(userId)) list.add(group(g, api.users.get(userId)));
            return ok(pageOf(r, b, list));
        });
        route("GET", "app/group/card", r -> ok(group(groupOf(r, new JsonObject()), api.byToken(r))));
        route("GET", "app/group/search", r -> {
            List<String> keys = split(r.param("keyWord", ""));
            List<Map<String, Object>> list = new ArrayList<>();
            for (V15Api.Group g : sorted()) {
                if (g.pid == 0 && keys.stream().allMatch(key -> g.groupName.contains(key) || g.labels.contains(key))) {
                    list.add(row("groupId", g.id, "cover", g.coverPlan, "groupName", g.groupName, "groupTags", g.labels, "userCount", g.members.size()));
                }
            }
            return ok(pageOf(r, new JsonObject(), list).get("list"));
        });
        route("GET", "app/user/search", r -> {
            // the words of the search (tags, then the text; comma-separated) must each match
            List<String> keys = split(r.param("keyWord", ""));
            List<Map<String, Object>> list = new ArrayList<>();
            for (V15Api.User u : api.users.values()) {
                if (keys.stream().allMatch(key -> u.nickname.contains(key) || key.equals(u.mobile) || u.tags.contains(key))) {
                    list.add(row("cover", u.avatar, "groupCount", api.countGroups(u.userId), "nickName", u.nickname, "userId", u.userId, "userTags", u.tags));
                }
            }
            return ok(pageOf(r, new JsonObject(), list).get("list"));
        });
        BackendServer.Handler join = r -> {
            V15Api.User u = signedIn(r);
            V15Api.Group g = groupOf(r, r.json());
            if (g.validation || g.totalFee > 0) return fail(NOT_ALLOWED, "加入该群需要申请");
            if (!g.members.contains(u.userId)) g.members.add(u.userId);
            for (String label : split(r.param("label"))) if (g.labels.contains(label)) takeUp(u, g, label);
            return ok(null);
        };
        route("POST", "app/group/addGroup", join);
        // a member takes up one of the group's labels (as on joining with it)
        route("POST", "app/group/userAddTalk", r -> {
            String label = r.param("tagName", "").trim();
            if (label.isEmpty()) return join.handle(r);
            V15Api.User u = signedIn(r);
            V15Api.Group g = groupOf(r, r.json());
            if (!g.members.contains(u.userId)) return fail(NOT_ALLOWED, "你不在该群");
            if (!g.labels.contains(label)) return fail(NOT_FOUND, "该群没有这个标签");
            takeUp(u, g, label);
            return ok(null);
        });
        BackendServer.Handler quit = r -> {
            V15Api.User u = signedIn(r);
            V15Api.Group host = groupOf(r, r.json());
            String label = r.param("tagName", "").trim();
            // a group and one of its labels: that label's forum
            V15Api.Group g = host.pid != 0 || label.isEmpty() ? host
                    : forums(host).stream().filter(f -> f.groupName.equals(label)).findFirst().orElse(null);
            if (g == null) return fail(NOT_FOUND, "讨论组不存在");
            if (g.createUserId == u.userId) return fail(NOT_ALLOWED, "群主不能退出群");
            g.members.remove(Integer.valueOf(u.userId));
            for (V15Api.Group f : forums(g)) f.members.remove(Integer.valueOf(u.userId));
            return ok(null);
        };
        route("POST", "app/group/userQuitGroup", quit);
        route("POST", "app/group/userQuitTalk", quit);
        BackendServer.Handler moveOut = r -> {
            V15Api.Group g = owned(r);
            int target = num(r, r.json(), -1, "targetUserId", "userId");
            if (target == g.createUserId) return fail(NOT_ALLOWED, "不能移出群主");
            for (V15Api.Group sub : api.groups.values()) if (sub.pid == g.id) sub.members.remove(Integer.valueOf(target));
            return g.members.remove(Integer.valueOf(target)) ? ok(null) : fail(NOT_FOUND, "该用户不在群内");
        };
        route("POST", "app/group/moveOutGroup", moveOut);
        route("POST", "app/group/moveOutQuitTalk", moveOut);
        route("POST", "app/group/delete", r -> {
            V15Api.Group g = owned(r);
            api.groups.remove(g.id);
            return ok(null);
        });
        route("POST", "app/group/updateGroupInfo", r -> {
            V15Api.Group g = owned(r);
            if (r.param("groupName") != null) g.groupName = r.param("groupName");
            if (r.param("headUrl") != null) g.headUrl = r.param("headUrl");
            if (r.param("groupDesc") != null) g.groupDesc = r.param("groupDesc");
            if (r.param("groupCoverPlan") != null) g.coverPlan = r.param("groupCoverPlan");
            if (r.param("ageRange") != null) g.ageRange = r.param("ageRange");
            if (r.param("isOpen") != null) g.open = r.intParam("isOpen", 1) == 1;
            // GroupModActivity leaves gender out for "不限"
            g.gender = r.param("gender") == null ? null : r.intParam("gender", 0);
            if (r.param("label") != null) {
                g.labels.clear();
                g.labels.addAll(split(r.param("label")));
                for (String label : g.labels) forum(g, label);
            }
            return ok(null);
        });
        route("POST", "app/group/validation", r -> {
            owned(r).validation = r.intParam("validation", 0) == 1;
            return ok(null);
        });
        route("POST", "app/groupMember/update", r -> {
            V15Api.User u = signedIn(r);
            JsonObject b = r.json();
            V15Api.Group g = groupOf(r, b);
            if (!g.members.contains(u.userId)) return fail(NOT_ALLOWED, "你不在该群");
            if (V15Api.str(b, "memberName") != null) u.nickname = V15Api.str(b, "memberName");
            if (V15Api.str(b, "memberHeadUrl") != null) u.avatar = V15Api.str(b, "memberHeadUrl");
            if (g.createUserId == u.userId && V15Api.str(b, "groupHeadUrl") != null) g.headUrl = V15Api.str(b, "groupHeadUrl");
            return ok(null);
        });
        route("GET", "app/groupMember/getMemberList", r -> {
            V15Api.User viewer = api.byToken(r);
            List<Map<String, Object>> list = members(groupOf(r, new JsonObject()));
            // onlyFriend 1: the viewer's friends in the group; 0: the other members
            boolean friends = r.intParam("onlyFriend", 0) == 1;
            list.removeIf(m -> (viewer != null && viewer.friends.contains((Integer) m.get("userId"))) != friends);
            return ok(pageOf(r, new JsonObject(), list));
        });
        route("GET", "app/group/findUserByGroupId", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Integer id : groupOf(r, new JsonObject()).members) {
                V15Api.User u = api.users.get(id);
                if (u != null) list.add(row("sex", u.sex, "nickname", u.nickname, "userTags", String.join(",", u.tags),
                        "tags", String.join(",", u.tags), "groupNum", api.countGroups(id), "avatar", u.avatar, "userId", id));
            }
            return ok(pageOf(r, new JsonObject(), list));
        });
        route("GET", "app/groupMember/getNum", r -> ok(row("groupMemberNum", groupOf(r, new JsonObject()).members.size())));
        route("GET", "/app/groupMember/inGroup", r -> groupOf(r, new JsonObject()).members.contains(r.intParam("userId", -1))
                ? ok(null) : fail(NOT_FOUND, "不在群内"));
        route("GET", "app/group/setting", r -> {
            V15Api.User u = signedIn(r);
            V15Api.Group g = groupOf(r, new JsonObject());
            List<Map<String, Object>> forums = new ArrayList<>();
            for (V15Api.Group f : forums(g)) {
                String[] s = talkSettings.getOrDefault(f.id, new String[] {"", null});
                forums.add(row("id", f.id, "name", f.groupName, "headUrl", f.headUrl, "inGroup", f.members.contains(u.userId) ? "1" : "0",
                        "needPassword", s[0].isEmpty() ? "0" : "1", "totalFee", s[1]));
            }
            return ok(row("groupUserInfo", member(g, u), "members", members(g), "forums", forums, "memberNum", g.members.size()));
        });
        route("GET", "app/group/getRelatedGroupById", r -> {
            V15Api.Group parent = groupOf(r, new JsonObject());
            List<Map<String, Object>> list = new ArrayList<>();
            for (V15Api.Group g : sorted()) if (g == parent || g.pid == parent.id) list.add(group(g, api.byToken(r)));
            return ok(list);
        });
        route("GET", "app/group/findSubGroup", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (V15Api.Group g : sorted()) if (g.pid == r.intParam("groupId", -1)
                    && (r.param("userId") == null || g.members.contains(r.intParam("userId", -1)))) list.add(row("groupName", g.groupName, "groupId", g.id));
            return ok(list);
        });
        route("POST", "app/group/sendInviteGroupPush", r -> {
            V15Api.User u = signedIn(r);
            V15Api.Group g = groupOf(r, new JsonObject());
            for (String id : split(r.param("receiveIds"))) {
                if (api.users.containsKey(Integer.valueOf(id))) sysMessage(Integer.parseInt(id), 3, u, u.nickname + "邀请你加入" + g.groupName, g.id);
            }
            return ok(null);
        });
        route("POST", "app/groupApply/apply", r -> {
            V15Api.User u = signedIn(r);
            JsonObject b = r.json();
            V15Api.Group g = groupOf(r, b);
            if (g.members.contains(u.userId)) return fail(NOT_ALLOWED, "你已在群内");
            Map<String, Object> a = applies.add(server.nextId(), row("groupId", g.id, "userId", u.userId, "applyDesc",
                    V15Api.str(b, "applyDesc"), "applyState", "0", "payState", g.totalFee > 0 ? 1 : 0, "optionLabel", V15Api.str(b, "optionLabel")));
            sysMessage(g.createUserId, 2, u, String.valueOf(V15Api.str(b, "applyDesc")), g.id, "orderId", String.valueOf(a.get("applyId")), "reason", V15Api.str(b, "applyDesc"));
            return ok(row("payState", a.get("payState"), "id", a.get("applyId")));
        });
        route("POST", "app/groupApply/agree", r -> {
            V15Api.User u = signedIn(r);
            Map<String, Object> a = applies.get(r.param("groupApplyId"));
            V15Api.Group g = a == null ? null : api.groups.get((Integer) a.get("groupId"));
            if (g == null) return fail(NOT_FOUND, "申请不存在");
            if (g.createUserId != u.userId) return fail(NOT_ALLOWED, "只有群主可以同意");
            a.put("applyState", "1");
            if (!g.members.contains((Integer) a.get("userId"))) g.members.add((Integer) a.get("userId"));
            takeUpApplied(a, g);
            Map<String, Object> m = sysMsgs.get(r.param("messageId"));
            if (m != null) m.put("pass", 1);
            return ok(null);
        });
        // StoryApi and MessageApi
        storyRoutes();
        messageRoutes();
    }

    List<V15Api.Group> sorted() {
        List<V15Api.Group> list = new ArrayList<>(api.groups.values());
        list.sort((a, b) -> Integer.compare(b.id, a.id));
        return list;
    }

    /** The group named in the request, when the signed-in user created it. */
    V15Api.Group owned(BackendServer.Request r) {
        V15Api.User u = signedIn(r);
        V15Api.Group g = groupOf(r, r.json());
        if (g.createUserId != u.userId) throw new Refused(fail(NOT_ALLOWED, "只有群主可以操作"));
        return g;
    }

    // ---- stories

    Map<String, Object> story(Map<String, Object> s, V15Api.User viewer) {
        Map<String, Object> out = new LinkedHashMap<>(s);
        V15Api.User c = api.users.get((Integer) s.get("creatorId"));
        boolean anonymous = Integer.valueOf(1).equals(s.get("isAnonymous"));
        out.put("nickname", c == null || anonymous ? "" : c.nickname);
        out.put("headImg", c == null || anonymous ? "" : c.avatar);
        out.put("userInfo", c == null || anonymous ? null : api.userInfo(c));
        Set<Integer> liked = likes.get(((Number) s.get("talkId")).intValue());
        out.put("talkLiked", viewer != null && liked != null && liked.contains(viewer.userId) ? 1 : 0);
        out.put("supportTotal", liked == null ? 0 : liked.size());
        out.put("commentTotal", comments.where(m -> s.get("talkId").equals(m.get("talkId"))).size());
        out.put("talkPayed", viewer != null && (viewer.userId == (Integer) s.get("creatorId")) ? 1 : 0);
        return out;
    }

    Map<String, Object> storyOf(BackendServer.Request r, JsonObject b) {
        Map<String, Object> s = stories.get(num(r, b, -1, "talkId"));
        if (s == null) throw new Refused(fail(NOT_FOUND, "故事不存在"));
        return s;
    }

    Map<String, Object> storyPage(BackendServer.Request r, JsonObject b, Predicate<Map<String, Object>> which) {
        V15Api.User viewer = api.byToken(r);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> s : stories.where(which)) list.add(story(s, viewer));
        return ok(pageOf(r, b, list));
    }

    void dynamicMessage(V15Api.User from, Map<String, Object> s, String message, int sendType) {
        if (from.userId == (Integer) s.get("creatorId")) return;
        List<?> res = (List<?>) s.get("talkResource");
        dynamicMsgs.add(server.nextId(), row("toUserId", s.get("creatorId"), "message", message, "time", System.currentTimeMillis(),
                "picUrl", res.isEmpty() ? "" : ((Map<?, ?>) res.get(0)).get("url"), "originDynamicId", s.get("talkId"),
                "dynamicId", s.get("talkId"), "userInfo", row("id", from.userId, "headUrl", from.avatar, "nickname", from.nickname),
                "msgSendType", sendType, "storyMediaType", s.get("mediaType"), "read", 0));
    }

    void storyRoutes() {
        route("POST", "/app/story/insert_v1_5_6", r -> {
            V15Api.User u = signedIn(r);
            JsonObject b = r.json();
            long talkId = server.nextId();
            List<Map<String, Object>> res = new ArrayList<>();
            int mediaType = num(r, b, 0, "mediaType");
            if (b.has("talkResource") && b.get("talkResource").isJsonArray()) {
                for (JsonElement e : b.getAsJsonArray("talkResource")) {
                    JsonObject o = e.getAsJsonObject();
                    res.add(row("id", server.nextId(), "talkId", talkId, "mediaType", o.has("mediaType") ? o.get("mediaType").getAsInt() : mediaType,
                            "url", V15Api.str(o, "url"), "userId", u.userId, "picOrder", o.has("picOrder") ? o.get("picOrder").getAsInt() : res.size()));
                }
                res.sort((x, y) -> Integer.compare((Integer) x.get("picOrder"), (Integer) y.get("picOrder")));
            }
            List<Integer> with = new ArrayList<>();
            if (b.has("user") && b.get("user").isJsonArray()) {
                for (JsonElement e : b.getAsJsonArray("user")) with.add(e.getAsJsonObject().get("userId").getAsInt());
            }
            List<Map<String, Object>> tags = new ArrayList<>();
            if (b.has("talkTags") && b.get("talkTags").isJsonArray()) {
                for (JsonElement e : b.getAsJsonArray("talkTags")) {
                    String name = V15Api.str(e.getAsJsonObject(), "tagName");
                    tags.add(row("id", api.sysTags.indexOf(name) + 1, "name", name, "tagName", name, "spell", ""));
                }
            }
            if (res.isEmpty() && (V15Api.str(b, "content") == null || V15Api.str(b, "content").isEmpty())) return fail(16385, "内容不能为空");
            Object cover = res.stream().filter(m -> m.get("mediaType").equals(3)).map(m -> m.get("url")).findFirst().orElse(""); // the list's picture
            stories.add(talkId, row("creatorId", u.userId, "createTime", System.currentTimeMillis(), "content", V15Api.str(b, "content"),
                    "address", V15Api.str(b, "address"), "url", cover, "relateState", num(r, b, 0, "relateState"),
                    "relateMoney", b.has("relateMoney") ? b.get("relateMoney").getAsFloat() : 0f, "readTotal", 0, "shareTotal", 0,
                    "talkResource", res, "talkTags", tags, "province", V15Api.str(b, "province"), "city", V15Api.str(b, "city"),
                    "mediaType", mediaType, "isAnonymous", num(r, b, 0, "anonymous"), "state", num(r, b, 0, "state"), "withUserIds", with));
            return ok((int) talkId);
        });
        route("POST", "app/story/list", r -> storyPage(r, r.json(), s -> true));
        route("POST", "app/story/list_v1_5_6", r -> storyPage(r, new JsonObject(), s -> true));
        route("POST", "talk/selectUserTalkByuserId", r -> {
            JsonObject b = r.json();
            int userId = num(r, b, -1, "userId");
            return storyPage(r, b, s -> s.get("creatorId").equals(userId));
        });
        route("POST", "app/story/queryDetail_v1_5_6", r -> ok(story(storyOf(r, new JsonObject()), api.byToken(r))));
        route("POST", "app/story/readNum", r -> {
            Map<String, Object> s = storyOf(r, new JsonObject());
            s.put("readTotal", (Integer) s.get("readTotal") + 1);
            return ok(null);
        });
        route("POST", "app/story/deleteTalk", r -> {
            V15Api.User u = signedIn(r);
            Map<String, Object> s = storyOf(r, new JsonObject());
            if (!s.get("creatorId").equals(u.userId)) return fail(NOT_ALLOWED, "只能删除自己的故事");
            stories.remove(s.get("talkId"));
            return ok(null);
        });
        // the people near a point: those whose last reported position is within 10 km, nearest first
        route("POST", "talk/map/near", r -> {
            signedIn(r);
            JsonObject b = r.json();
            double lat = b.get("latitude").getAsDouble();
            double lng = b.get("longitude").getAsDouble();
            List<V15Api.User> near = new ArrayList<>();
            for (V15Api.User u : api.users.values()) if (u.latitude != null && km(lat, lng, u.latitude, u.longitude) <= 10) near.add(u);
            near.sort(java.util.Comparator.comparingDouble(u -> km(lat, lng, u.latitude, u.longitude)));
            List<Map<String, Object>> list = new ArrayList<>();
            for (V15Api.User u : near) {
                list.add(row("userId", u.userId, "nickname", u.nickname, "avatar", u.avatar, "latitude", u.latitude, "longitude", u.longitude));
            }
            return ok(list);
        });
        route("GET", "app/buyRecord/talk/is_buy", r -> {
            V15Api.User u = api.byToken(r);
            Map<String, Object> s = storyOf(r, new JsonObject());
            boolean own = u != null && s.get("creatorId").equals(u.userId);
            return ok(row("isBuy", own || Integer.valueOf(0).equals(s.get("relateState")) ? 1 : 0, "relateMoney", s.get("relateMoney")));
        });
        route("POST", "talk/praise", r -> {
            V15Api.User u = signedIn(r);
            Map<String, Object> s = storyOf(r, r.json());
            Set<Integer> set = likes.computeIfAbsent(((Number) s.get("talkId")).intValue(), k -> ConcurrentHashMap.newKeySet());
            boolean liked = set.add(u.userId) || !set.remove(u.userId);
            if (liked) dynamicMessage(u, s, "赞了你的故事", 1);
            return ok(row("state", liked ? 1 : 0));
        });
        route("POST", "talk/insertComment", r -> {
            V15Api.User u = signedIn(r);
            JsonObject b = r.json();
            Map<String, Object> s = storyOf(r, b);
            String content = V15Api.str(b, "content");
            if (content == null || content.trim().isEmpty()) return fail(16385, "评论不能为空");
            long id = server.nextId();
            comments.add(id, row("userId", u.userId, "talkId", s.get("talkId"), "content", content, "nickname", u.nickname,
                    "headImg", u.avatar, "createTime", System.currentTimeMillis(), "talkCommentBalkList", new ArrayList<>()));
            comments.get(id).put("talkCommentId", String.valueOf(id));
            dynamicMessage(u, s, content, 2);
            return ok(row("talkCommentId", (int) id));
        });
        route("POST", "talk/queryCommenList", r -> {
            JsonObject b = r.json();
            Object talkId = storyOf(r, b).get("talkId");
            return ok(pageOf(r, b, comments.where(c -> talkId.equals(c.get("talkId")))));
        });
        route("POST", "talk/comment/del", r -> {
            V15Api.User u = signedIn(r);
            Map<String, Object> c = comments.get(r.param("commentId"));
            if (c == null) return fail(NOT_FOUND, "评论不存在");
            if (!c.get("userId").equals(u.userId)) return fail(NOT_ALLOWED, "只能删除自己的评论");
            comments.remove(c.get("talkCommentId"));
            return ok(null);
        });
    }

    /** Great-circle distance in km. */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double a = Math.pow(Math.sin(Math.toRadians(lat2 - lat1) / 2), 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(Math.toRadians(lng2 - lng1) / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(a));
    }

    // ---- messages

    Map<String, Object> messagePage(BackendServer.Request r, Table table) {
        V15Api.User u = signedIn(r);
        JsonObject b = r.json();
        return ok(pageOf(r, b, table.where(m -> m.get("toUserId").equals(u.userId))));
    }

    BackendServer.Handler delete(Table table) {
        return r -> {
            V15Api.User u = signedIn(r);
            Map<String, Object> m = table.get(num(r, r.json(), -1, "messageId"));
            if (m == null || !m.get("toUserId").equals(u.userId)) return fail(NOT_FOUND, "消息不存在");
            table.remove(m.get(table.idKey));
            return ok(null);
        };
    }

    void messageRoutes() {
        route("POST", "dynamicMsg/selectDynamicMsgList", r -> messagePage(r, dynamicMsgs));
        route("POST", "sysMsg/selectSysMsgList", r -> messagePage(r, sysMsgs));
        route("POST", "dynamicMsg/updateDynamicMsgState", r -> {
            V15Api.User u = signedIn(r);
            Map<String, Object> m = dynamicMsgs.get(num(r, r.json(), -1, "messageId"));
            if (m == null || !m.get("toUserId").equals(u.userId)) return fail(NOT_FOUND, "消息不存在");
            m.put("read", 1);
            return ok(null);
        });
        route("POST", "dynamicMsg/deleteDynamicMsg", delete(dynamicMsgs));
        route("POST", "dynamicMsg/deleteSysMsg", delete(dynamicMsgs));
        route("POST", "sysMsg/deleteSysMsg", delete(sysMsgs));
        route("GET", "app/userMask/isRecommend", r -> {
            Set<Integer> masked = masks.getOrDefault(signedIn(r).userId, java.util.Collections.emptySet());
            return ok(row("recommendUser", !masked.contains(1), "recommendGroup", !masked.contains(2)));
        });
        route("POST", "app/userMask/shieldRecommend", r -> {
            masks.computeIfAbsent(signedIn(r).userId, k -> ConcurrentHashMap.newKeySet()).add(r.intParam("recommendType", r.intParam("type", 0)));
            return ok(null);
        });
        route("GET", "app/recommend/queryRecommendFriends", r -> {
            V15Api.User me = signedIn(r);
            List<Map<String, Object>> list = new ArrayList<>();
            for (V15Api.User u : api.users.values()) {
                if (u.userId != me.userId && !me.blacklist.contains(u.userId)) {
                    list.add(row("userId", u.userId, "userNickName", u.nickname, "avatar", u.avatar, "commonFriendNum", 0, "label", String.join(",", u.tags)));
                }
            }
            return ok(pageOf(r, new JsonObject(), list));
        });
        route("GET", "app/recommend/queryRecommendFans", r -> {
            V15Api.User me = signedIn(r);
            List<Map<String, Object>> list = new ArrayList<>();
            for (V15Api.Group g : sorted()) {
                if (g.pid == 0 && !g.members.contains(me.userId)) {
                    list.add(row("groupId", g.id, "groupName", g.groupName, "groupCoverPlan", g.coverPlan, "memberNum", g.members.size(), "label", String.join(",", g.labels)));
                }
            }
            return ok(pageOf(r, new JsonObject(), list));
        });
        route("POST", "userFriend/insertFriend", r -> {
            V15Api.User me = signedIn(r);
            JsonObject b = r.json();
            V15Api.User other = api.users.get(num(r, b, -1, "userId"));
            if (other == null) return fail(NOT_FOUND, "用户不存在");
            Map<String, Object> m = sysMsgs.get(num(r, b, -1, "messageId"));
            if (m != null && m.get("toUserId").equals(me.userId)) {
                // Its addressee answering a request accepts it: the app's 通过 (SystemMessagePresenter.addFriend)
                // sends {messageId, userId: its own id, pass: the applicant's id}; the applicant is the request's sender.
                other = api.users.get((Integer) m.get("sendUserId"));
                m.put("pass", 1);
                if (!me.friends.contains(other.userId)) me.friends.add(other.userId);
                if (!other.friends.contains(me.userId)) other.friends.add(me.userId);
            } else {
                sysMessage(other.userId, 1, me, me.nickname + "请求添加你为好友", 0);
            }
            return ok(null);
        });
    }
}
