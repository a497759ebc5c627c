/*
 * Mutable Serializable pair of a user id and a black id, set through the two-argument constructor
 * or setters.
 */
package com.obderix.wangwangsocial.data.request;

import java.io.Serializable;

public class DeleteBlackRequestBean implements Serializable {

    private int userId;
    private int blackId;

    public DeleteBlackRequestBean() {
    }

    /**
     * Takes userId first, then blackId; both are ints, so a swap still compiles.
     */
    public DeleteBlackRequestBean(int userId, int blackId) {
        this.userId = userId;
        this.blackId = blackId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getBlackId() {
        return blackId;
    }

    public void setBlackId(int blackId) {
        this.blackId = blackId;
    }
}
