package com.obderix.wangwangsocial.data.model;

import java.io.Serializable;

public class GroupInfo implements Serializable {

    private String groupName;
    private int id;
    private String groupCoverPlan;
    private int groupId;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getGroupCoverPlan() {
        return groupCoverPlan;
    }

    public void setGroupCoverPlan(String groupCoverPlan) {
        this.groupCoverPlan = groupCoverPlan;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }
}
