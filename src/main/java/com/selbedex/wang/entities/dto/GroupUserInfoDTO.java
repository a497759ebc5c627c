/*
 * Maps a UserDTO and an integer friend flag into a GroupUserInfoEntity, the same way FriendInfoDTO
 * builds its entity.
 */
package com.selbedex.wang.entities.dto;

import com.selbedex.base.interfaces.Mapper;
import com.selbedex.wang.entities.GroupUserInfoEntity;

public class GroupUserInfoDTO implements Mapper<GroupUserInfoEntity> {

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
     * userInfo must be non-null, because its transform is called directly. isFriend maps to true
     * only when it is exactly 1.
     */
    @Override
    public GroupUserInfoEntity transform() {
        GroupUserInfoEntity groupUser = new GroupUserInfoEntity();
        groupUser.setUser(userInfo.transform());
        groupUser.setFriend(isFriend == 1);
        return groupUser;
    }
}
