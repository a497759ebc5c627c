/*
 * Carries one join request as a serializable bean. It has an int id, a string group id, an int
 * user id, and four free-text strings for the request text, its apply and pay states and an option
 * label. Nothing here checks or converts any value.
 */
package com.obderix.wangwangsocial.data.model;

import java.io.Serializable;

public class JoinDiscussionModel implements Serializable {

    private int id;
    /**
     * The group id is a String while the user id is an int, so compare group ids with equals, not
     * as numbers.
     */
    private String groupId;
    private int userId;
    private String applyDesc;
    private String applyState;
    private String payState;
    private String optionLabel;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getApplyDesc() {
        return applyDesc;
    }

    public void setApplyDesc(String applyDesc) {
        this.applyDesc = applyDesc;
    }

    public String getApplyState() {
        return applyState;
    }

    public void setApplyState(String applyState) {
        this.applyState = applyState;
    }

    public String getPayState() {
        return payState;
    }

    public void setPayState(String payState) {
        this.payState = payState;
    }

    public String getOptionLabel() {
        return optionLabel;
    }

    public void setOptionLabel(String optionLabel) {
        this.optionLabel = optionLabel;
    }
}
