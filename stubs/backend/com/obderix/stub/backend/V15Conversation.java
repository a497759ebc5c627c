/* Part of the backend stand-in: the v1.5 contacts (the friends list of the contacts screen, PersonalApi.getFriends). */
package com.obderix.stub.backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class V15Conversation {
    private final V15Api api;

    V15Conversation(V15Api api) {
        this.api = api;
    }

    void routes() {
        api.route("POST", "userFriend/queryUserSMSList", r -> {
            JsonObject b = r.json();
            V15Api.User me = api.users.get(V15Content.num(r, b, -1, "userId"));
            if (me == null) return V15Api.fail(V15Content.NOT_FOUND, "用户不存在");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Integer id : me.friends) {
                V15Api.User f = api.users.get(id);
                List<Map<String, Object>> tags = new ArrayList<>();
                for (String t : f.tags) tags.add(V15Content.row("tagName", t));
                list.add(V15Content.row("firendId", f.userId, "avatar", f.avatar, "nickname", f.nickname, "state", "1",
                        "userTags", tags, "groupCount", api.countGroups(f.userId)));
            }
            return V15Api.ok(V15Api.page(list, V15Content.num(r, b, 1, "pageNumber"), V15Content.num(r, b, 20, "pageSize")));
        });
    }
}
