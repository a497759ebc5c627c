/*
 * Describes one friend entry: nickname and head picture, a friend id, a group number, labels, a
 * remark name and picture, a state string and a selected flag. Every accessor stores or returns
 * the field unchanged, with no checks or defaults beyond Java's own.
 */
package com.obderix.wangwangsocial.data.model;

import java.io.Serializable;
import java.util.List;

public class UserFriend implements Serializable {

    /**
     * Starts false, as any Java boolean field does, until setSelected is called. The getter is
     * isSelected, following the JavaBean naming for booleans.
     */
    private boolean selected;
    private String state;
    private String nickname;
    private String headUrl;
    private int friendId;
    private int groupNum;
    /**
     * When the object is serialized with a non-null list, every Label in it must be Serializable
     * too. setLabels keeps the caller's list rather than a copy.
     */
    private List<Label> labels;
    private String remarkHeadImg;
    private String remarkName;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public int getFriendId() {
        return friendId;
    }

    public void setFriendId(int friendId) {
        this.friendId = friendId;
    }

    public int getGroupNum() {
        return groupNum;
    }

    public void setGroupNum(int groupNum) {
        this.groupNum = groupNum;
    }

    public List<Label> getLabels() {
        return labels;
    }

    public void setLabels(List<Label> labels) {
        this.labels = labels;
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

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
