/*
 * Names one group by int id and by name in a serializable bean. StoryReleaseBean keeps a list of
 * these in topicGroupList.
 */
package com.obderix.wangwangsocial.data.request;

import java.io.Serializable;

public class TopicGroupRequestBean implements Serializable {

    private int groupId;
    private String groupName;

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
}
