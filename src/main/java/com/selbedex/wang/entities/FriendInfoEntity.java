/*
 * Pairs a mapped UserEntity with a friend flag; FriendInfoDTO.transform fills both, setting the
 * flag only when its isFriend is 1.
 */
package com.selbedex.wang.entities;

public class FriendInfoEntity {

    private UserEntity friendInfo;
    private boolean isFriend;

    public void setFriendInfo(UserEntity friendInfo) {
        this.friendInfo = friendInfo;
    }


    public UserEntity getFriendInfo() {
        return friendInfo;
    }

    public boolean isFriend() {
        return isFriend;
    }

    public void setFriend(boolean friend) {
        isFriend = friend;
    }
}
