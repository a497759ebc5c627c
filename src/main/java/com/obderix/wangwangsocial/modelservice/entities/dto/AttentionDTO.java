/*
 * Holds one entry of a follow relation between the current user and another user, with that user's
 * nickname and avatar, through plain accessors.
 */
package com.obderix.wangwangsocial.modelservice.entities.dto;

public class AttentionDTO {
    // 跟我是否关注
    private int isFellow;
    private String nickname;
    /**
     * Both ids are primitive ints, so an unset id reads as 0 rather than null.
     */
    private int selfUserId;
    private String avatar;
    private int userId;

    public int getIsFellow() {
        return isFellow;
    }

    public void setIsFellow(int isFellow) {
        this.isFellow = isFellow;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getSelfUserId() {
        return selfUserId;
    }

    public void setSelfUserId(int selfUserId) {
        this.selfUserId = selfUserId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
