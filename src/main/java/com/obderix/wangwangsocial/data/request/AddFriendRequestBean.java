/*
 * Mutable Serializable holder pairing a long message id with an int user id and an int pass value;
 * nothing here checks or interprets the values.
 */
package com.obderix.wangwangsocial.data.request;

import java.io.Serializable;

public class AddFriendRequestBean implements Serializable {

    private long messageId;
    private int userId;
    /**
     * Any int is accepted, and an instance built with the no-arg constructor leaves it at 0.
     */
    private int pass;

    public AddFriendRequestBean() {
    }

    public AddFriendRequestBean(long messageId, int userId, int pass) {
        this.messageId = messageId;
        this.userId = userId;
        this.pass = pass;
    }

    public long getMessageId() {
        return messageId;
    }

    public void setMessageId(long messageId) {
        this.messageId = messageId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getPass() {
        return pass;
    }

    public void setPass(int pass) {
        this.pass = pass;
    }
}
