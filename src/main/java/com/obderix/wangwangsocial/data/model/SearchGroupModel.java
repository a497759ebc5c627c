/*
 * Describes one group search hit as a serializable bean: a name, an int id, a user count, a cover
 * string and a list of tag strings.
 */
package com.obderix.wangwangsocial.data.model;

import java.io.Serializable;
import java.util.List;

public class SearchGroupModel implements Serializable {

    private String groupName;
    private int groupId;
    /**
     * userCount reads 0 if never set.
     */
    private int userCount;
    private String cover;
    /**
     * These tags are plain Strings, not the Label objects RecommendGroup uses, so code that shows
     * both has to read them differently.
     */
    private List<String> groupTags;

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

    public int getUserCount() {
        return userCount;
    }

    public void setUserCount(int userCount) {
        this.userCount = userCount;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public List<String> getGroupTags() {
        return groupTags;
    }

    public void setGroupTags(List<String> groupTags) {
        this.groupTags = groupTags;
    }
}
