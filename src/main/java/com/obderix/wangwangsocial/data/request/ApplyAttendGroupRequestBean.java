/*
 * Mutable Serializable holder for a group id plus two text fields, set only through setters.
 */
package com.obderix.wangwangsocial.data.request;

import java.io.Serializable;

/**
 * Declares no constructor, so Java supplies a no-arg one that leaves both strings null and groupId
 * 0.
 */
public class ApplyAttendGroupRequestBean implements Serializable {

    private String optionLabel;
    private int groupId;
    private String applyDesc;

    public String getOptionLabel() {
        return optionLabel;
    }

    public void setOptionLabel(String optionLabel) {
        this.optionLabel = optionLabel;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public String getApplyDesc() {
        return applyDesc;
    }

    public void setApplyDesc(String applyDesc) {
        this.applyDesc = applyDesc;
    }
}
