/*
 * Plain holder of a nickname and an avatar URL that FriendShipHelper fills from IM profiles; both
 * fields are null until set.
 */
package com.obderix.wangwangim.bean;

/**
 * 会话列表、会话页显示的好友资料：昵称和头像
 */
public class WWUserProfile {
    private String name;
    private String portrait;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }
}
