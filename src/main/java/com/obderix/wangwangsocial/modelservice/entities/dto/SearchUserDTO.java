/*
 * A user found by id or nickname search: id, nickname, avatar and a follow flag.
 */
package com.obderix.wangwangsocial.modelservice.entities.dto;

/**
 * 按 id / 昵称搜到的用户
 */
public class SearchUserDTO {

    private int userId;
    private String nickname;
    private String avatar;
    /**
     * Int flag where only 1 means followed; the setter lets a result row be changed in place
     * without a new search.
     */
    private int isFellow;  // 1 已关注

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getIsFellow() {
        return isFellow;
    }

    public void setIsFellow(int isFellow) {
        this.isFellow = isFellow;
    }
}
