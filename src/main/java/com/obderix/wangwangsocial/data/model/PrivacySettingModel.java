/*
 * Holds one privacy setting as a serializable bean: an int type, four independent boolean flags
 * and a list of int group ids.
 */
package com.obderix.wangwangsocial.data.model;

import java.io.Serializable;
import java.util.List;

public class PrivacySettingModel implements Serializable {

    private int type;
    /**
     * Nothing here keeps the flags mutually exclusive, so openAll and onlySelf can both be true at
     * once.
     */
    private boolean openAll;
    private boolean onlySelf;
    private boolean friend;
    private boolean groupFriend;
    /**
     * This is null if it was never set. Its elements are boxed Integers, so unboxing a null
     * element throws.
     */
    private List<Integer> groupIdList;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * The boolean getters use the get prefix instead of is, which the JavaBeans rules also accept
     * for booleans.
     */
    public boolean getOpenAll() {
        return openAll;
    }

    public void setOpenAll(boolean openAll) {
        this.openAll = openAll;
    }

    public boolean getOnlySelf() {
        return onlySelf;
    }

    public void setOnlySelf(boolean onlySelf) {
        this.onlySelf = onlySelf;
    }

    public boolean getFriend() {
        return friend;
    }

    public void setFriend(boolean friend) {
        this.friend = friend;
    }

    public boolean getGroupFriend() {
        return groupFriend;
    }

    public void setGroupFriend(boolean groupFriend) {
        this.groupFriend = groupFriend;
    }

    public List<Integer> getGroupIdList() {
        return groupIdList;
    }

    public void setGroupIdList(List<Integer> groupIdList) {
        this.groupIdList = groupIdList;
    }
}
