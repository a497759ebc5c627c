/* Part of the backend stand-in: the story editor's template and music catalogues and the topic evaluations (StoryApi), in memory. */
package com.obderix.stub.backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.obderix.stub.backend.V15Api.fail;
import static com.obderix.stub.backend.V15Api.ok;
import static com.obderix.stub.backend.V15Content.row;

/**
 * The catalogues are the server's own (free) templates and music, their files under this server's address.
 * Evaluations of a topic hold their replies; a reply names whom it answers; only the author deletes either.
 */
final class V15Lists {
    private static final String[] TEMPLATES = {"简约", "旅行", "节日"};
    static final String[] MUSIC = {"清晨", "海边", "夜空"};
    private static final int[] TEMPLATE_COLOURS = {0xB0BEC5, 0x4DB6AC, 0xF06292};
    private final V15Content content;
    private final V15Topics topics;
    final V15Content.Table comments = new V15Content.Table("id");

    V15Lists(V15Content content, V15Topics topics) {
        this.content = content;
        this.topics = topics;
    }

    private Map<String, Object> commentOf(BackendServer.Request r, JsonObject b, String... names) {
        Map<String, Object> c = comments.get(V15Content.num(r, b, -1, names));
        if (c == null) throw new V15Content.Refused(fail(V15Content.NOT_FOUND, "评论不存在"));
        return c;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> replies(Map<String, Object> comment) {
        return (List<Map<String, Object>>) comment.get("topicCommentBalkList");
    }

    /** A second of silence as MP3: MPEG-1 layer III frames (128 kbit/s, 44.1 kHz, mono) with empty side info and data. */
    static byte[] silence() {
        byte[] mp3 = new byte[417 * 39];
        for (int at = 0; at < mp3.length; at += 417) {
            mp3[at] = (byte) 0xFF;
            mp3[at + 1] = (byte) 0xFB;
            mp3[at + 2] = (byte) 0x90;
            mp3[at + 3] = (byte) 0xC0;
        }
        return mp3;
    }

    /** The number n of /prefix/n.ext when 1..count, else a 404. */
    private static int fileNumber(BackendServer.Request r, int count) {
        String n = r.path.replaceAll("^.*/|\\..*$", "");
        if (!n.matches("\\d+") || Integer.parseInt(n) < 1 || Integer.parseInt(n) > count) throw new BackendServer.HttpError(404, "no file " + r.path);
        return Integer.parseInt(n);
    }

    /** where piece {@code id} (from 1) of the music catalogue is served */
    static String musicUrl(BackendServer.Request r, int id) {
        return "http://" + r.header("Host") + "/" + V15Api.ROOT + "music/" + id + ".mp3";
    }

    void routes() {
        // the catalogues' files: each template a plain picture of its own colour, each piece of music a second of silence
        content.api.routePrefix("template/", r -> V15Groups.cover(TEMPLATE_COLOURS[fileNumber(r, TEMPLATES.length) - 1]));
        content.api.routePrefix("music/", r -> {
            fileNumber(r, MUSIC.length);
            return silence();
        });
        content.route("POST", "template/selectResourceList", r -> {
            String base = "http://" + r.header("Host") + "/" + V15Api.ROOT + "template/";
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = 0; i < TEMPLATES.length; i++) {
                list.add(row("id", i + 1, "templateName", TEMPLATES[i], "templateUrl", base + (i + 1) + ".png", "freeState", 0, "freeMoney", 0));
            }
            return ok(content.pageOf(r, r.json(), list));
        });
        content.route("POST", "resource/selectResourceList", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = 0; i < MUSIC.length; i++) {
                list.add(row("id", i + 1, "resourceName", MUSIC[i], "url", musicUrl(r, i + 1), "relateState", 0, "relateMoney", 0));
            }
            return ok(content.pageOf(r, r.json(), list));
        });
        content.route("POST", "topic/insertTopicComment", r -> {
            V15Api.User u = content.signedIn(r);
            JsonObject b = r.json();
            Map<String, Object> t = topics.topicOf(r, b);
            long id = content.api.server.nextId();
            comments.add(id, row("topicId", t.get("id"), "userId", u.userId, "state", 0, "content", V15Content.orEmpty(V15Api.str(b, "content")),
                    "avatar", u.avatar, "nickname", u.nickname, "createTime", System.currentTimeMillis(), "topicCommentId", id,
                    "topicCommentBalkList", new ArrayList<Map<String, Object>>()));
            t.put("commentTotal", (Integer) t.get("commentTotal") + 1);
            return ok(null);
        });
        content.route("POST", "topic/insertTopicCommentBalk", r -> {
            V15Api.User u = content.signedIn(r);
            JsonObject b = r.json();
            Map<String, Object> c = commentOf(r, b, "topicCommentId");
            String text = V15Api.str(b, "balkContent");
            if (text == null || text.trim().isEmpty()) return fail(16385, "回复不能为空");
            int toId = V15Content.num(r, b, 0, "balkUserId");
            V15Api.User to = content.api.users.get(toId == 0 ? (Integer) c.get("userId") : toId);
            if (to == null) return fail(V15Content.NOT_FOUND, "用户不存在");
            replies(c).add(row("replyId", (int) content.api.server.nextId(), "topicCommentId", c.get("id"), "userId", u.userId,
                    "nickname", u.nickname, "balkNickName", to.nickname, "balkContent", text.trim()));
            return ok(null);
        });
        content.route("POST", "topic/queryCommenList", r -> {
            JsonObject b = r.json();
            Object topicId = topics.topicOf(r, b).get("id");
            return ok(content.pageOf(r, b, comments.where(c -> topicId.equals(c.get("topicId")))));
        });
        content.route("POST", "topic/comment/del", r -> {
            V15Api.User u = content.signedIn(r);
            String replyId = r.param("backCommentId");
            if (replyId == null) {
                Map<String, Object> c = comments.get(r.param("commentId"));
                if (c == null) return fail(V15Content.NOT_FOUND, "评论不存在");
                if (!c.get("userId").equals(u.userId)) return fail(V15Content.NOT_ALLOWED, "只能删除自己的评论");
                comments.remove(c.get("id"));
                return ok(null);
            }
            for (Map<String, Object> c : comments.rows) {
                for (Map<String, Object> reply : replies(c)) {
                    if (!String.valueOf(reply.get("replyId")).equals(replyId)) continue;
                    if (!reply.get("userId").equals(u.userId)) return fail(V15Content.NOT_ALLOWED, "只能删除自己的回复");
                    replies(c).remove(reply);
                    return ok(null);
                }
            }
            return fail(V15Content.NOT_FOUND, "回复不存在");
        });
    }
}
