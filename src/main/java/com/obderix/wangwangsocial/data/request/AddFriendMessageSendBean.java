/*
 * Mutable Serializable holder for two int ids and a text content, filled either through the
 * three-argument constructor or field by field through setters.
 */
package com.obderix.wangwangsocial.data.request;

import java.io.Serializable;

public class AddFriendMessageSendBean implements Serializable {

    private int userId;
    private int friendId;
    private String content;

    /**
     * Leaves both ids at 0 and content null until the setters run.
     */
    public AddFriendMessageSendBean() {
    }

    /**
     * Stores the arguments as given, with no null or range check.
     */
    public AddFriendMessageSendBean(int userId, int friendId, String content) {
        this.userId = userId;
        this.friendId = friendId;
        this.content = content;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getFriendId() {
        return friendId;
    }

    public void setFriendId(int friendId) {
        this.friendId = friendId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
