/*
 * Mutable Serializable holder for a user id, a friend id, a head image string and a nickeName
 * string, with the same shape as RemarkBean.
 */
package com.obderix.wangwangsocial.data.request;

import java.io.Serializable;

public class RemarkOtherBean implements Serializable {

    private int userId;
    private int friendId;
    private String headImg;
    private String nickeName;


    /**
     * Leaves every field at its default value.
     */
    public RemarkOtherBean() {
    }

    /**
     * Sets only the ids; headImg and nickeName stay null until their setters run.
     */
    public RemarkOtherBean(int userId, int friendId) {
        this.userId = userId;
        this.friendId = friendId;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getNickeName() {
        return nickeName;
    }

    public void setNickeName(String nickeName) {
        this.nickeName = nickeName;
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
