/*
 * Pairs a user's profile, null until set, with a friend flag that defaults to false.
 */
package com.selbedex.wang.entities;

/**
 * 群成员的资料，以及他是否是我的好友
 */
public class GroupUserInfoEntity {

    private UserEntity user;
    private boolean friend;

    public UserEntity getUser() {
        return user;
    }

    public void setUser(UserEntity user) {
        this.user = user;
    }

    public boolean isFriend() {
        return friend;
    }

    public void setFriend(boolean friend) {
        this.friend = friend;
    }
}
