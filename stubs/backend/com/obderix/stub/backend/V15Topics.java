/* Part of the backend stand-in: the v1.5 topics (StoryApi topic/*), in memory. */
package com.obderix.stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import static com.obderix.stub.backend.V15Api.fail;
import static com.obderix.stub.backend.V15Api.ok;
import static com.obderix.stub.backend.V15Content.row;

/**
 * Topics: released with tags and the groups they go to, read in full by their creator and, when paid
 * (relateState 1), by nobody else until bought; nothing is bought here (the purchase stand-in answers unpaid),
 * so others see the summary only. Praise toggles.
 */
final class V15Topics {
    private final V15Api api;
    private final V15Content content;
    final V15Content.Table topics = new V15Content.Table("id");
    final Map<Integer, Set<Integer>> praises = new ConcurrentHashMap<>();

    V15Topics(V15Api api, V15Content content) {
        this.api = api;
        this.content = content;
    }

    Map<String, Object> topic(Map<String, Object> t, V15Api.User viewer) {
        Map<String, Object> out = new LinkedHashMap<>(t);
        V15Api.User c = api.users.get((Integer) t.get("creatorId"));
        out.put("nickname", c == null ? "" : c.nickname);
        out.put("avatar", c == null ? "" : c.avatar);
        Set<Integer> liked = praises.get(((Number) t.get("id")).intValue());
        out.put("supportTotal", liked == null ? 0 : liked.size());
        out.put("topicLiked", viewer != null && liked != null && liked.contains(viewer.userId) ? 1 : 0);
        boolean paid = Integer.valueOf(1).equals(t.get("rawPayState"));
        boolean locked = paid && (viewer == null || viewer.userId != (Integer) t.get("creatorId"));
        out.put("relateState", locked ? 1 : 0);
        if (locked) out.put("content", t.get("firstStrff"));
        return out;
    }

    Map<String, Object> topicOf(BackendServer.Request r, JsonObject b) {
        Map<String, Object> t = topics.get(V15Content.num(r, b, -1, "topicId", "id"));
        if (t == null) throw new V15Content.Refused(fail(V15Content.NOT_FOUND, "话题不存在"));
        return t;
    }

    void routes() {
        content.route("POST", "topic/insertTopic", r -> {
            V15Api.User u = content.signedIn(r);
            JsonObject b = r.json();
            String title = V15Api.str(b, "title");
            if (title == null || title.trim().isEmpty()) return fail(16385, "话题名称不能为空");
            List<Map<String, Object>> tags = new ArrayList<>();
            if (b.has("topicTagName") && b.get("topicTagName").isJsonArray()) {
                for (JsonElement e : b.getAsJsonArray("topicTagName")) tags.add(row("topicTagName", V15Api.str(e.getAsJsonObject(), "topicTagName")));
            }
            List<Map<String, Object>> groups = new ArrayList<>();
            if (b.has("topicGroupList") && b.get("topicGroupList").isJsonArray()) {
                for (JsonElement e : b.getAsJsonArray("topicGroupList")) {
                    JsonObject g = e.getAsJsonObject();
                    groups.add(row("groupId", g.get("groupId").getAsInt(), "groupName", V15Api.str(g, "groupName")));
                }
            }
            if (tags.isEmpty() || groups.isEmpty()) return fail(16385, "话题发布必须选择标签和群组");
            int paid = V15Content.num(r, b, 0, "relateState");
            int music = V15Content.num(r, b, 0, "musicUrlId"); // a piece of the music catalogue (V15Lists), 0: none
            boolean hasMusic = music >= 1 && music <= V15Lists.MUSIC.length;
            topics.add(api.server.nextId(), row("creatorId", u.userId, "title", title.trim(), "firstStrff", V15Content.orEmpty(V15Api.str(b, "firstStrff")),
                    "content", V15Content.orEmpty(V15Api.str(b, "content")), "backgroundImage", V15Content.orEmpty(V15Api.str(b, "backgroundImage")),
                    "address", V15Content.orEmpty(V15Api.str(b, "address")), "createTime", System.currentTimeMillis(), "rawPayState", paid,
                    "relateMoney", paid == 1 && b.has("relateMoney") ? b.get("relateMoney").getAsInt() : 0, "readTotal", 0, "commentTotal", 0,
                    "shareTotal", 0, "tagList", tags, "groups", groups, "resourceName", hasMusic ? V15Lists.MUSIC[music - 1] : "",
                    "musciUrl", hasMusic ? V15Lists.musicUrl(r, music) : "", "templateUrl", ""));
            return ok(null);
        });
        content.route("POST", "topic/selectTopicInfo", r -> {
            Map<String, Object> t = topicOf(r, r.json());
            t.put("readTotal", (Integer) t.get("readTotal") + 1);
            return ok(topic(t, api.byToken(r)));
        });
        content.route("POST", "topic/selectTopicList", r -> {
            V15Api.User viewer = api.byToken(r);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> t : topics.rows) list.add(topic(t, viewer));
            return ok(content.pageOf(r, r.json(), list));
        });
        content.route("GET", "topic/group_list", r -> ok(content.pageOf(r, new JsonObject(), (List<?>) topicOf(r, new JsonObject()).get("groups"))));
        content.route("POST", "topic/topicPraise", r -> {
            V15Api.User u = content.signedIn(r);
            JsonObject b = r.json();
            Set<Integer> set = praises.computeIfAbsent(((Number) topicOf(r, b).get("id")).intValue(), k -> ConcurrentHashMap.newKeySet());
            if (V15Content.num(r, b, 1, "state") == 1) set.add(u.userId);
            else set.remove(u.userId);
            return ok(null);
        });
    }
}
