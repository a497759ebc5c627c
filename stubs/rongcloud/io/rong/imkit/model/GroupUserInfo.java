/* Stand-in for RongCloud IMKit's GroupUserInfo (io.rong.imkit.model): a user's name (and portrait) inside one group. */
package io.rong.imkit.model;

import android.net.Uri;

public class GroupUserInfo {
    private final String groupId;
    private final String userId;
    private final String nickname;
    private final Uri portraitUri;

    public GroupUserInfo(String groupId, String userId, String nickname) {
        this(groupId, userId, nickname, null);
    }

    public GroupUserInfo(String groupId, String userId, String nickname, Uri portraitUri) {
        this.groupId = groupId;
        this.userId = userId;
        this.nickname = nickname;
        this.portraitUri = portraitUri;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public Uri getPortraitUri() {
        return portraitUri;
    }
}
