/*
 * A serializable holder for the single group name that DiscussionDTO.transform sets.
 */
package com.obderix.wangwangsocial.data.model;

import java.io.Serializable;

public class DiscussionModel implements Serializable {

    private String groupName;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
}
