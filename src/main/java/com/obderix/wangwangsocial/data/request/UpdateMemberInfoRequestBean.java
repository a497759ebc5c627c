/*
 * Carries changes to a group member's details as a serializable bean: the group id, member and
 * group head urls, a member name and an int validation. The one-argument constructor fixes only
 * the group id and leaves the strings null and validation 0, for the caller to fill in through
 * setters.
 */
package com.obderix.wangwangsocial.data.request;

import java.io.Serializable;

public class UpdateMemberInfoRequestBean implements Serializable {

    private int groupId;
    private String memberHeadUrl;
    private String groupHeadUrl;
    private String memberName;
    private int validation;


    public UpdateMemberInfoRequestBean() {
    }

    /**
     * Use this when only the group is known up front; every other field keeps its default until a
     * setter runs.
     */
    public UpdateMemberInfoRequestBean(int groupId) {
        this.groupId = groupId;
    }

    public String getMemberHeadUrl() {
        return memberHeadUrl;
    }

    public void setMemberHeadUrl(String memberHeadUrl) {
        this.memberHeadUrl = memberHeadUrl;
    }

    public String getGroupHeadUrl() {
        return groupHeadUrl;
    }

    public void setGroupHeadUrl(String groupHeadUrl) {
        this.groupHeadUrl = groupHeadUrl;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public int getValidation() {
        return validation;
    }

    public void setValidation(int validation) {
        this.validation = validation;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }
}
