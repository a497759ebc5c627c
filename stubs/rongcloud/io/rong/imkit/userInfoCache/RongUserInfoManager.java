/*
 * Stand-in for RongCloud IMKit's RongUserInfoManager (io.rong.imkit.userInfoCache): the kit's cache of user,
 * group and group-member info. What is not cached is asked of the app's providers (set through RongIM) once;
 * a provider that answers later fills the cache through RongIM's refresh*Cache.
 */
package io.rong.imkit.userInfoCache;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.GroupUserInfo;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

public class RongUserInfoManager {
    private static final RongUserInfoManager INSTANCE = new RongUserInfoManager();

    private final Map<String, UserInfo> users = new ConcurrentHashMap<>();
    private final Map<String, Group> groups = new ConcurrentHashMap<>();
    private final Map<String, GroupUserInfo> groupUsers = new ConcurrentHashMap<>();
    private final Set<String> asked = new HashSet<>();

    RongIM.UserInfoProvider userInfoProvider;
    RongIM.GroupInfoProvider groupInfoProvider;
    RongIM.GroupUserInfoProvider groupUserInfoProvider;

    public static RongUserInfoManager getInstance() {
        return INSTANCE;
    }

    public void setProviders(RongIM.UserInfoProvider users, RongIM.GroupInfoProvider groups,
                             RongIM.GroupUserInfoProvider groupUsers) {
        if (users != null) {
            userInfoProvider = users;
        }
        if (groups != null) {
            groupInfoProvider = groups;
        }
        if (groupUsers != null) {
            groupUserInfoProvider = groupUsers;
        }
    }

    private synchronized boolean firstAsk(String key) {
        return asked.add(key);
    }

    public UserInfo getUserInfo(String userId) {
        if (userId == null) {
            return null;
        }
        UserInfo u = users.get(userId);
        if (u == null && userInfoProvider != null && firstAsk("u:" + userId)) {
            // The provider is called here on the caller's thread. IMKit calls providers on a
            // worker thread.
            u = userInfoProvider.getUserInfo(userId);
            if (u != null) {
                users.put(userId, u);
            }
        }
        return u;
    }

    public Group getGroupInfo(String groupId) {
        if (groupId == null) {
            return null;
        }
        Group g = groups.get(groupId);
        if (g == null && groupInfoProvider != null && firstAsk("g:" + groupId)) {
            g = groupInfoProvider.getGroupInfo(groupId);
            if (g != null) {
                groups.put(groupId, g);
            }
        }
        return g;
    }

    public GroupUserInfo getGroupUserInfo(String groupId, String userId) {
        String key = groupId + "/" + userId;
        GroupUserInfo g = groupUsers.get(key);
        if (g == null && groupUserInfoProvider != null && firstAsk("gu:" + key)) {
            g = groupUserInfoProvider.getGroupUserInfo(groupId, userId);
            if (g != null) {
                groupUsers.put(key, g);
            }
        }
        return g;
    }

    public void setUserInfo(UserInfo userInfo) {
        users.put(userInfo.getUserId(), userInfo);
    }

    public void setGroupInfo(Group group) {
        groups.put(group.getId(), group);
    }

    public void setGroupUserInfo(GroupUserInfo info) {
        groupUsers.put(info.getGroupId() + "/" + info.getUserId(), info);
    }

    public void deleteGroupInfo(String groupId) {
        groups.remove(groupId);
        synchronized (this) {
            asked.remove("g:" + groupId);
        }
    }
}
