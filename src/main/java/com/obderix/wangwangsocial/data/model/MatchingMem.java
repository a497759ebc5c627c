/*
 * Holds one matched member as a serializable bean: nickname, avatar and two tag strings, a group
 * count, a user id and a sex code.
 */
package com.obderix.wangwangsocial.data.model;

import java.io.Serializable;

public class MatchingMem implements Serializable {

    /**
     * userTags and tags are separate strings, and this class neither merges nor splits them.
     */
    private String userTags;
    private String tags;
    private String nickname;
    /**
     * groupNum is a plain int count set from outside; it reads 0 if never set.
     */
    private int groupNum;
    private String avatar;
    private int userId;
    /**
     * Sex is an int code with no mapping here.
     */
    private int sex;

    public String getUserTags() {
        return userTags;
    }

    public void setUserTags(String userTags) {
        this.userTags = userTags;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getGroupNum() {
        return groupNum;
    }

    public void setGroupNum(int groupNum) {
        this.groupNum = groupNum;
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

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }
}
