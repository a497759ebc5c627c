/*
 * Describes one recommended group as a serializable bean: a list of Label tags, a cover URL, a
 * name, a member count and an int group id.
 */
package com.obderix.wangwangsocial.data.model;

import java.io.Serializable;
import java.util.List;

public class RecommendGroup implements Serializable {

    /**
     * Each element is a Label, which is Serializable, so the labels are written together with the
     * group.
     */
    private List<Label> labels;
    private String coverUrl;
    private String groupName;
    private int memberCount;
    /**
     * groupId is an int here, while JoinDiscussionModel keeps its group id as a String.
     */
    private int groupId;

    public List<Label> getLabels() {
        return labels;
    }

    public void setLabels(List<Label> labels) {
        this.labels = labels;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }
}
