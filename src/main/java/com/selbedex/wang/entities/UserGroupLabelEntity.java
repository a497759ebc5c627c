/*
 * Pairs one user with a group name and that user's labels in that group. The fields are plain and
 * have no checks or defaults.
 */
package com.selbedex.wang.entities;

import java.util.List;

/**
 * 用户在某个群里的标签
 */
public class UserGroupLabelEntity {

    private UserEntity user;
    private String groupName;
    /**
     * Stays null until set, since nothing here creates an empty list.
     */
    private List<UserLabelEntity> labels;

    public UserEntity getUser() {
        return user;
    }

    public void setUser(UserEntity user) {
        this.user = user;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public List<UserLabelEntity> getLabels() {
        return labels;
    }

    public void setLabels(List<UserLabelEntity> labels) {
        this.labels = labels;
    }
}
