/*
 * Describes the logged-in user as a serializable bean. Phone, avatar, nickname, birthday, a tag
 * string and sourceHead are strings; the id, the sex and four counts are ints. Getters and setters
 * only copy values, and no field is checked or derived from another.
 */
package com.obderix.wangwangsocial.data.model;

import java.io.Serializable;

public class LoginUserBean implements Serializable {

    private String phone;
    private String avatar;
    private String nickname;
    private int userId;
    /**
     * Tags are one String here, while Login keeps a List of TagModel beside this bean.
     */
    private String userTags;
    /**
     * The birthday is an unparsed String, so its date format is whatever the caller sets.
     */
    private String birthday;
    /**
     * The four counts are independent ints set from outside. Nothing here recomputes them, and an
     * unset count reads as 0.
     */
    private int friendCount;
    private int groupCount;
    private int talkCount;
    private int topicCount;
    private String sourceHead;
    /**
     * Sex is an int code with no mapping here; an unset value reads as 0.
     */
    private int sex;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserTags() {
        return userTags;
    }

    public void setUserTags(String userTags) {
        this.userTags = userTags;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getFriendCount() {
        return friendCount;
    }

    public void setFriendCount(int friendCount) {
        this.friendCount = friendCount;
    }

    public int getGroupCount() {
        return groupCount;
    }

    public void setGroupCount(int groupCount) {
        this.groupCount = groupCount;
    }

    public int getTalkCount() {
        return talkCount;
    }

    public void setTalkCount(int talkCount) {
        this.talkCount = talkCount;
    }

    public int getTopicCount() {
        return topicCount;
    }

    public void setTopicCount(int topicCount) {
        this.topicCount = topicCount;
    }

    public String getSourceHead() {
        return sourceHead;
    }

    public void setSourceHead(String sourceHead) {
        this.sourceHead = sourceHead;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
