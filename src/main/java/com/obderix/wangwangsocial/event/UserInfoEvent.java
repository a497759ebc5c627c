/*
 * Bundles a user id with a nickname and an avatar string into an RxEvent subclass. The constructor
 * sets all three at once, and the setters let a receiver change them afterwards.
 */
package com.obderix.wangwangsocial.event;

import com.obderix.base.rx.rxbus.RxEvent;

/**
 * A user's shown name or avatar changed (e.g. a friend's remark).
 */
public class UserInfoEvent extends RxEvent {

    /**
     * userId is the key a receiver can match against. nickname and avatar are stored as passed,
     * including null, since nothing here checks them.
     */
    private int userId;
    private String nickname;
    private String avatar;

    public UserInfoEvent(int userId, String nickname, String avatar) {
        this.userId = userId;
        this.nickname = nickname;
        this.avatar = avatar;
    }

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
}
