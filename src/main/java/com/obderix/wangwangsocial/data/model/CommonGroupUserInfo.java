/*
 * Read-only record tying a user to a group id with their nickname and head image URL, all fixed at
 * construction.
 */
package com.obderix.wangwangsocial.data.model;

public class CommonGroupUserInfo {
    private String imGroupId;
    private String nickname;
    private String headUrl;
    private String userId;

    /**
     * The parameter order (group id, user id, nickname, head URL) differs from the field order, so
     * callers must follow this signature.
     */
    public CommonGroupUserInfo(String imGroupId, String userId, String nickname, String headUrl) {
        this.imGroupId = imGroupId;
        this.nickname = nickname;
        this.headUrl = headUrl;
        this.userId = userId;
    }

    public String getImGroupId() {
        return imGroupId;
    }


    public String getNickname() {
        return nickname;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getUserId() {
        return userId;
    }
}
