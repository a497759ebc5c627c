/*
 * Result of HomeGroupDTO.transform, holding mapped users, labels, a list of top-level groups, one
 * separate group and a count.
 */
package com.selbedex.wang.entities;

import java.util.List;

public class HomeGroupEntity {


    /**
     * After HomeGroupDTO.transform, this list and masterGroup are never null, only possibly empty,
     * while groupLable is the DTO's own list passed through and may be null.
     */
    private List<UserEntity> userInfo;
    private List<LabelEntity> groupLable;
    private List<GroupEntity> masterGroup;
    /**
     * Null when the DTO's imGroup was judged empty by EmptyUtils.
     */
    private GroupEntity imGroup;
    private int count;

    public List<UserEntity> getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(List<UserEntity> userInfo) {
        this.userInfo = userInfo;
    }

    public List<LabelEntity> getGroupLable() {
        return groupLable;
    }

    public void setGroupLable(List<LabelEntity> groupLable) {
        this.groupLable = groupLable;
    }

    public List<GroupEntity> getMasterGroup() {
        return masterGroup;
    }

    public void setMasterGroup(List<GroupEntity> masterGroup) {
        this.masterGroup = masterGroup;
    }

    public GroupEntity getImGroup() {
        return imGroup;
    }

    public void setImGroup(GroupEntity imGroup) {
        this.imGroup = imGroup;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public String toString() {
        return "HomeGroupEntity{" +
                "userInfo=" + userInfo +
                ", groupLable=" + groupLable +
                ", masterGroup=" + masterGroup +
                ", imGroup=" + imGroup +
                ", count=" + count +
                '}';
    }
}
