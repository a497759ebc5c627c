/*
 * Plain mutable holder for one entry in the blacklist, exposing each field through a getter and
 * setter with no validation.
 */
package com.obderix.wangwangsocial.data.model;

import java.util.List;

/**
 * 黑名单
 */
public class BlackFriendModel {

    private int blackUserId;
    private String nickname;
    private String avatar;
    /**
     * The setter stores the given list itself and the getter returns that same list, so a caller's
     * later changes to it show up here.
     */
    private List<TagModel> userTagList;
    /**
     * Stays 0 until a value is set.
     */
    private int groupCount;

    public int getBlackUserId() {
        return blackUserId;
    }

    public void setBlackUserId(int blackUserId) {
        this.blackUserId = blackUserId;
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

    public List<TagModel> getUserTagList() {
        return userTagList;
    }

    public void setUserTagList(List<TagModel> userTagList) {
        this.userTagList = userTagList;
    }

    public int getGroupCount() {
        return groupCount;
    }

    public void setGroupCount(int groupCount) {
        this.groupCount = groupCount;
    }
}
