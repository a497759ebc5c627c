/*
 * Maps a UserDTO plus an integer friend flag into a FriendInfoEntity.
 */
package com.selbedex.wang.entities.dto;

import com.selbedex.base.interfaces.Mapper;
import com.selbedex.wang.entities.FriendInfoEntity;

public class FriendInfoDTO implements Mapper<FriendInfoEntity> {

    private UserDTO userInfo;

    public UserDTO getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserDTO userInfo) {
        this.userInfo = userInfo;
    }

    private int isFriend;

    public int getIsFriend() {
        return isFriend;
    }

    public void setIsFriend(int isFriend) {
        this.isFriend = isFriend;
    }

    /**
     * userInfo must be set before this call, because its transform is invoked without a null
     * check. isFriend becomes true only when it equals 1.
     */
    @Override
    public FriendInfoEntity transform() {
        FriendInfoEntity friendInfo = new FriendInfoEntity();
        friendInfo.setFriendInfo(userInfo.transform());
        friendInfo.setFriend(isFriend == 1);
        return friendInfo;
    }
}
