/*
 * A serializable holder for a group name and group id, filled by ByGroupDTO.transform through
 * setters that store the values unchecked.
 */
package com.obderix.wangwangsocial.data.model;

import java.io.Serializable;

public class ByGroupModel implements Serializable {

    private String groupName;
    private int groupId;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }
}
