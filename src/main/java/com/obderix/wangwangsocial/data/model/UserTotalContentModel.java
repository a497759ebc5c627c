/*
 * Holds per-user totals of friends, groups, talks and topics alongside a record id and the user's
 * id. Each is an int that defaults to 0 when not set.
 */
package com.obderix.wangwangsocial.data.model;

import java.io.Serializable;

/**
 * The setters accept any int, negative values included. Nothing here keeps the counts consistent
 * with one another or with the lists they count.
 */
public class UserTotalContentModel implements Serializable {

    private int id;
    private int userId;
    private int friendCount;
    private int groupCount;
    private int talkCount;
    private int topicCount;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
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
}
