/*
 * Plain holder for two GroupEntity values named masterGroup and group, a list of UserEntity and a
 * count, with no logic beyond getters and setters; every field starts as null or 0.
 */
package com.selbedex.wang.entities;

import java.util.List;

public class SubHomeGroupEntity {


    /**
     * A single group here, unlike the list of the same name in HomeGroupEntity.
     */
    private GroupEntity masterGroup;
    private GroupEntity group;
    private int count;
    public List<UserEntity> getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(List<UserEntity> userInfo) {
        this.userInfo = userInfo;
    }

    private List<UserEntity>userInfo;
    public GroupEntity getMasterGroup() {
        return masterGroup;
    }

    public void setMasterGroup(GroupEntity masterGroup) {
        this.masterGroup = masterGroup;
    }

    public GroupEntity getGroup() {
        return group;
    }

    public void setGroup(GroupEntity group) {
        this.group = group;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }


}
