/*
 * Holds extra details for a system message as a serializable bean: a group id, a forum id and a
 * forum name. SystemMessage carries it in its extra field.
 */
package com.obderix.wangwangsocial.data.model;

import java.io.Serializable;

public class SysMessageExtra implements Serializable {

    private int groupId;
    private int forumId;
    private String forumName;

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public int getForumId() {
        return forumId;
    }

    public void setForumId(int forumId) {
        this.forumId = forumId;
    }

    public String getForumName() {
        return forumName;
    }

    public void setForumName(String forumName) {
        this.forumName = forumName;
    }
}
