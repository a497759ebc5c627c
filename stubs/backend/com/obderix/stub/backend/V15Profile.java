/* Part of the backend stand-in: the v1.5 shares (share tree, share history) and user profiles (friends, remarks, reports). */
package com.obderix.stub.backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static com.obderix.stub.backend.V15Api.fail;
import static com.obderix.stub.backend.V15Api.ok;
import static com.obderix.stub.backend.V15Content.NOT_FOUND;
import static com.obderix.stub.backend.V15Content.row;
import static com.obderix.stub.backend.V15Content.num;

final class V15Profile {
    /** share history types (1 story, 2 topic, 3 group) by the names the share tree uses */
    private static final List<String> TYPES = Arrays.asList("talk", "topic", "group");

    private final V15Content content;
    private final V15Api api;
    /** who shared what, from whom (the sharer's link they came by; the owner when shared first hand) */
    final V15Content.Table shares = new V15Content.Table("shareId");
    final V15Content.Table reports = new V15Content.Table("reportId");
    final V15Content.Table ideas = new V15Content.Table("ideaId");
    /** privacy settings by "userId/type" */
    final Map<String, Map<String, Object>> privacy = new ConcurrentHashMap<>();
    /** the diamond packages' prices in yuan (ten diamonds a yuan) */
    private static final int[] PACKAGES = {6, 30, 98, 298};
    /** remarks one user keeps on others: user id to (other id to {name, head}) */
    final Map<Integer, Map<Integer, Map<String, Object>>> remarks = new ConcurrentHashMap<>();

    V15Profile(V15Api api, V15Content content) {
        this.api = api;
        this.content = content;
    }

    static String typeName(String type) {
        return type.matches("\\d+") ? TYPES.get(Integer.parseInt(type) - 1) : type;
    }

    /** The user an object belongs to: the story's author or the group's creator; null when unknown. */
    Integer owner(String type, int id) {
        if ("talk".equals(type)) {
            Map<String, Object> s = content.stories.get(id);
            return s == null ? null : (Integer) s.get("creatorId");
        }
        V15Api.Group g = "group".equals(type) ? api.groups.get(id) : null;
        return g == null ? null : g.createUserId;
    }

    List<Map<String, Object>> sharesOf(String type, int id) {
        List<Map<String, Object>> list = shares.where(s -> s.get("objectType").equals(type) && s.get("objectId").equals(id));
        java.util.Collections.reverse(list);
        return list;
    }

    /** Records a share; false when the user had shared the object already. */
    boolean share(V15Api.User u, String type, int id, Integer from) {
        boolean first = shares.where(s -> s.get("objectType").equals(type) && s.get("objectId").equals(id) && s.get("userId").equals(u.userId)).isEmpty();
        shares.add(api.server.nextId(), row("objectType", type, "objectId", id, "userId", u.userId,
                "fromUserId", from == null ? owner(type, id) : from, "time", System.currentTimeMillis()));
        return first;
    }

    Map<String, Object> node(int userId, Map<Integer, Integer> parents) {
        V15Api.User u = api.users.get(userId);
        List<Map<String, Object>> children = new ArrayList<>();
        for (Map.Entry<Integer, Integer> e : parents.entrySet()) {
            if (e.getValue() == userId && e.getKey() != userId) children.add(node(e.getKey(), parents));
        }
        return row("userId", userId, "nickname", u == null ? "" : u.nickname, "avatar", u == null ? "" : u.avatar, "children", children);
    }

    /** The tree: each sharer under the user he first got the share from, or under the root when that one is not in it. */
    Map<String, Object> tree(String type, int id) {
        List<Map<String, Object>> list = sharesOf(type, id);
        Integer root = owner(type, id);
        if (root == null && list.isEmpty()) return null;
        if (root == null) root = (Integer) list.get(0).get("userId");
        Map<Integer, Integer> parents = new LinkedHashMap<>();
        parents.put(root, root);
        for (Map<String, Object> s : list) {
            Integer from = (Integer) s.get("fromUserId");
            parents.putIfAbsent((Integer) s.get("userId"), from != null && parents.containsKey(from) ? from : root);
        }
        return node(root, parents);
    }

    Map<String, Object> friend(V15Api.User viewer, V15Api.User f) {
        Map<String, Object> remark = remarks.getOrDefault(viewer.userId, new LinkedHashMap<>()).getOrDefault(f.userId, new LinkedHashMap<>());
        List<Map<String, Object>> tags = new ArrayList<>();
        for (String t : f.tags) tags.add(row("tagName", t));
        return row("firendId", f.userId, "remarkHeadImg", remark.get("head"), "remarkName", remark.get("name"), "avatar", f.avatar,
                "nickname", f.nickname, "state", viewer.blacklist.contains(f.userId) ? "1" : "0", "userTags", tags,
                "groupCount", api.countGroups(f.userId));
    }

    Map<String, Object> friendPage(BackendServer.Request r, V15Api.User viewer, V15Api.User of) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Integer id : of.friends) if (api.users.containsKey(id)) list.add(friend(viewer, api.users.get(id)));
        return ok(content.pageOf(r, r.json(), list));
    }

    V15Api.User userOf(BackendServer.Request r, JsonObject b, String... names) {
        V15Api.User u = api.users.get(num(r, b, -1, names));
        if (u == null) throw new V15Content.Refused(fail(NOT_FOUND, "用户不存在"));
        return u;
    }

    List<V15Api.Group> commonGroups(V15Api.User me, int friendId) {
        List<V15Api.Group> list = new ArrayList<>();
        for (V15Api.Group g : content.sorted()) if (g.members.contains(me.userId) && g.members.contains(friendId)) list.add(g);
        return list;
    }

    void remark(BackendServer.Request r, String nameKey, String headKey) {
        V15Api.User me = content.signedIn(r);
        JsonObject b = r.json();
        V15Api.User other = userOf(r, b, "friendId");
        Map<String, Object> m = remarks.computeIfAbsent(me.userId, k -> new ConcurrentHashMap<>()).computeIfAbsent(other.userId, k -> new ConcurrentHashMap<>());
        if (V15Api.str(b, nameKey) != null) m.put("name", V15Api.str(b, nameKey));
        if (V15Api.str(b, headKey) != null) m.put("head", V15Api.str(b, headKey));
    }

    void routes() {
        // StoryApi / GroupApi: shares
        content.route("POST", "app/share/save", r -> {
            V15Api.User u = content.signedIn(r);
            share(u, typeName(r.param("objectType", "")), r.intParam("objectId", -1), r.intParam("fromUserId", -1));
            return ok(null);
        });
        content.route("POST", "app/shareHistory/add", r -> {
            V15Api.User u = content.signedIn(r);
            return ok(row("add", share(u, typeName(r.param("objectType", "")), r.intParam("objectId", -1), null)));
        });
        content.route("GET", "app/shareHistory/look_share_record", r -> {
            V15Api.User u = content.signedIn(r);
            String type = typeName(r.param("objectType", ""));
            int id = r.intParam("objectId", -1);
            return ok(row("shared", !shares.where(s -> s.get("objectType").equals(type) && s.get("objectId").equals(id)
                    && s.get("userId").equals(u.userId)).isEmpty(), "looked", false));
        });
        content.route("GET", "app/shareHistory/list", r -> {
            V15Api.User u = content.signedIn(r);
            String type = typeName(r.param("objectType", "1"));
            List<Map<String, Object>> list = new ArrayList<>();
            List<Object> seen = new ArrayList<>();
            for (Map<String, Object> s : shares.where(s -> s.get("userId").equals(u.userId) && s.get("objectType").equals(type))) {
                Map<String, Object> story = "talk".equals(type) ? content.stories.get(s.get("objectId")) : null;
                if (story != null && !seen.contains(s.get("objectId"))) {
                    seen.add(s.get("objectId"));
                    list.add(content.story(story, u));
                }
            }
            return ok(content.pageOf(r, new JsonObject(), list));
        });
        content.route("GET", "app/share/tree", r -> {
            Map<String, Object> tree = tree(typeName(r.param("objectType", "")), r.intParam("objectId", -1));
            return tree == null ? fail(NOT_FOUND, "暂无分享") : ok(tree);
        });
        content.route("GET", "app/share/overall", r -> {
            String type = typeName(r.param("objectType", ""));
            int id = r.intParam("objectId", -1);
            long count = sharesOf(type, id).stream().map(s -> s.get("userId")).distinct().count();
            return ok(row("shareCount", String.valueOf(count), "todayMoney", "0.00", "totalMoney", "0.00"));
        });
        // GroupApi: a group's share records, each sharer (target) with the user he had it from
        content.route("GET", "share/list/group", r -> {
            int id = r.intParam("objectId", -1);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> s : sharesOf("group", id)) {
                V15Api.User from = s.get("fromUserId") == null ? null : api.users.get((Integer) s.get("fromUserId"));
                V15Api.User to = api.users.get((Integer) s.get("userId"));
                list.add(row("shareId", s.get("shareId"), "objectId", id, "objectType", "group", "invalid", false,
                        "fromUserId", s.get("fromUserId"), "fromUserNickName", from == null ? "" : from.nickname,
                        "fromUserHeadUrl", from == null ? "" : from.avatar, "targetUserId", to.userId,
                        "targetUserNickName", to.nickname, "targetUserHeadUrl", to.avatar));
            }
            return ok(content.pageOf(r, new JsonObject(), list));
        });
        // PersonalApi: relations, friend lists, friend requests, common groups
        content.route("POST", "userFriend/queryFriendSate", r -> {
            V15Api.User me = content.signedIn(r);
            return me.friends.contains(num(r, r.json(), -1, "firendId", "friendId")) ? ok(null) : fail(NOT_FOUND, "不是好友");
        });
        content.route("POST", "userFriend/sendUserFrined", r -> {
            V15Api.User me = content.signedIn(r);
            JsonObject b = r.json();
            V15Api.User other = userOf(r, b, "friendId");
            if (other.blacklist.contains(me.userId)) return fail(V15Content.NOT_ALLOWED, "对方拒绝接收你的消息");
            String text = V15Api.str(b, "content");
            content.sysMessage(other.userId, 1, me, text == null || text.isEmpty() ? me.nickname + "请求添加你为好友" : text, 0);
            return ok(null);
        });
        content.route("POST", "userFriend/selectUserFriendList", r -> {
            V15Api.User me = content.signedIn(r);
            return friendPage(r, me, me);
        });
        content.route("POST", "app/userCenter/friendList", r -> friendPage(r, content.signedIn(r), userOf(r, r.json(), "userId")));
        content.route("POST", "userFriend/deleteUserFriend", r -> {
            V15Api.User me = content.signedIn(r);
            V15Api.User other = userOf(r, r.json(), "friendId");
            if (!me.friends.remove(Integer.valueOf(other.userId))) return fail(NOT_FOUND, "不是好友");
            other.friends.remove(Integer.valueOf(me.userId));
            return ok(null);
        });
        content.route("GET", "app/groupMember/commonGroup", r -> {
            V15Api.User me = content.signedIn(r);
            List<Map<String, Object>> list = new ArrayList<>();
            for (V15Api.Group g : commonGroups(me, r.intParam("friendId", -1))) list.add(content.group(g, me));
            return ok(list);
        });
        content.route("GET", "app/groupMember/memberInfoInCommonGroup", r -> {
            V15Api.User me = content.signedIn(r);
            V15Api.User f = api.users.get(r.intParam("friendId", -1));
            List<Map<String, Object>> list = new ArrayList<>();
            if (f != null) {
                for (V15Api.Group g : commonGroups(me, f.userId)) {
                    list.add(row("imGroupId", String.valueOf(g.id), "userId", String.valueOf(f.userId), "nickname", f.nickname, "headUrl", f.avatar));
                }
            }
            return ok(list);
        });
        // remarks (friends and others), reports, tags
        content.route("POST", "remark/selectRemarkByUserId", r -> {
            V15Api.User me = content.signedIn(r);
            V15Api.User other = userOf(r, r.json(), "userId");
            Map<String, Object> m = remarks.getOrDefault(me.userId, new LinkedHashMap<>()).getOrDefault(other.userId, new LinkedHashMap<>());
            return ok(row("nickeName", m.get("name"), "headImg", m.get("head"), "state", me.blacklist.contains(other.userId) ? 1 : 0));
        });
        content.route("POST", "remark/updateRemarByUserId", r -> {
            remark(r, "nickeName", "headImg");
            return ok(null);
        });
        content.route("POST", "userFriend/updateFriendInfoByfriendId", r -> {
            V15Api.User me = content.signedIn(r);
            if (!me.friends.contains(num(r, r.json(), -1, "friendId"))) return fail(NOT_FOUND, "不是好友");
            remark(r, "remarkName", "remarkHeadImg");
            return ok(null);
        });
        content.route("POST", "userReport/insert", r -> {
            V15Api.User me = content.signedIn(r);
            JsonObject b = r.json();
            String text = V15Api.str(b, "content");
            if (text == null || text.trim().isEmpty()) return fail(16385, "请填写举报内容");
            reports.add(api.server.nextId(), row("userId", me.userId, "byReportUserId", num(r, b, 0, "byReportUserId"),
                    "type", num(r, b, 0, "type"), "passportId", num(r, b, 0, "passportId"), "content", text));
            return ok(null);
        });
        content.route("POST", "app/userTag/deleteOneTag", r -> {
            V15Api.User me = content.signedIn(r);
            return me.tags.remove(r.param("tagName", "")) ? ok(null) : fail(NOT_FOUND, "标签不存在");
        });
        content.route("POST", "dynamicMsg/selectDynamicMsg", r -> content.messagePage(r, content.dynamicMsgs));
        // the recharge screen's diamond packages (diamonds for yuan); buying one is an order, which stays unpaid here
        content.route("GET", "app/diamondPackage/queryDiamondList", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = 0; i < PACKAGES.length; i++) list.add(row("comboId", i + 1, "count", String.valueOf(PACKAGES[i] * 10), "price", PACKAGES[i]));
            return ok(list);
        });
        content.route("POST", "app/userIdea/insert", r -> {
            V15Api.User me = content.signedIn(r);
            JsonObject b = r.json();
            String text = V15Api.str(b, "content");
            if (text == null || text.trim().isEmpty()) return fail(16385, "请填写反馈内容");
            ideas.add(api.server.nextId(), row("userId", me.userId, "content", text.trim(),
                    "contact", V15Content.orEmpty(V15Api.str(b, "contact")), "resource", V15Content.orEmpty(V15Api.str(b, "resource"))));
            return ok(null);
        });
        // who may see each kind of the user's content (the share types: 1 story, 2 topic, 3 group); everyone until set
        content.route("GET", "app/privacySetting/list", r -> {
            V15Api.User me = content.signedIn(r);
            List<Map<String, Object>> list = new ArrayList<>();
            for (int type = 1; type <= TYPES.size(); type++) list.add(privacy(me, type));
            return ok(list);
        });
        content.route("GET", "app/privacySetting/info", r -> {
            int type = r.intParam("type", 0);
            return type < 1 || type > TYPES.size() ? fail(NOT_FOUND, "没有该设置") : ok(privacy(content.signedIn(r), type));
        });
        content.route("POST", "app/privacySetting/update", r -> {
            V15Api.User me = content.signedIn(r);
            int type = r.intParam("type", 0);
            if (type < 1 || type > TYPES.size()) return fail(NOT_FOUND, "没有该设置");
            List<Integer> groupIds = new ArrayList<>();
            for (String id : V15Content.split(r.param("groupIdList"))) {
                V15Api.Group g = api.groups.get(Integer.valueOf(id));
                if (g == null || !g.members.contains(me.userId)) return fail(NOT_FOUND, "群不存在");
                groupIds.add(g.id);
            }
            Map<String, Object> p = privacy(me, type);
            for (String flag : new String[] {"openAll", "onlySelf", "friend", "groupFriend"}) p.put(flag, "true".equals(r.param(flag)));
            p.put("groupIdList", groupIds);
            p.put("updateTime", String.valueOf(System.currentTimeMillis()));
            return ok(null);
        });
    }

    /** The user's setting of the type, made (everyone may see) when first asked for. */
    Map<String, Object> privacy(V15Api.User u, int type) {
        return privacy.computeIfAbsent(u.userId + "/" + type, k -> row("id", (int) api.server.nextId(), "userId", u.userId, "type", type,
                "openAll", true, "onlySelf", false, "friend", false, "groupFriend", false, "groupIdList", new ArrayList<Integer>(),
                "createTime", String.valueOf(System.currentTimeMillis()), "updateTime", String.valueOf(System.currentTimeMillis())));
    }
}
