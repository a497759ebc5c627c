/*
 * Mutable Serializable holder for a user id, a friend id, and two remark strings for a head image
 * and a name.
 */
package com.obderix.wangwangsocial.data.request;

import java.io.Serializable;

public class RemarkBean implements Serializable {

    private int userId;
    private int friendId;
    private String remarkHeadImg;
    private String remarkName;


    /**
     * Leaves both ids at 0 and both strings null.
     */
    public RemarkBean() {
    }

    /**
     * Sets only the two ids; remarkHeadImg and remarkName stay null until their setters run.
     */
    public RemarkBean(int userId, int friendId) {
        this.userId = userId;
        this.friendId = friendId;
    }

    public String getRemarkHeadImg() {
        return remarkHeadImg;
    }

    public void setRemarkHeadImg(String remarkHeadImg) {
        this.remarkHeadImg = remarkHeadImg;
    }

    public String getRemarkName() {
        return remarkName;
    }

    public void setRemarkName(String remarkName) {
        this.remarkName = remarkName;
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
}
