/*
 * Holds share data: a share count and the sharer's type, nick id, nickname and avatar, all through
 * plain accessors with no checks.
 */
package com.obderix.wangwangsocial.modelservice.entities.dto;

public class ShareDTO {

    /**
     * 分享的次数
     */
    private int shareTotal;

    /**
     * String fields are null until set; type is free text, and no fixed set of values is enforced
     * here.
     */
    private String type;
    private String userNickId;
    private String nickName;
    private String avatar;

    public int getShareTotal() {
        return shareTotal;
    }

    public void setShareTotal(int shareTotal) {
        this.shareTotal = shareTotal;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUserNickId() {
        return userNickId;
    }

    public void setUserNickId(String userNickId) {
        this.userNickId = userNickId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
