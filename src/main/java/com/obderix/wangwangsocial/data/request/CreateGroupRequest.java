/*
 * Mutable Serializable holder for group fields such as name, images, label, age range, gender,
 * fee, visibility and permission flags, plus creator and apply ids. No constructor is declared, so
 * instances start from Java defaults and are filled through setters. No field is checked or
 * derived from another here.
 */
package com.obderix.wangwangsocial.data.request;

import java.io.Serializable;

public class CreateGroupRequest implements Serializable {

    /**
     * Stored as a single text value; nothing here splits or parses it into bounds.
     */
    private String ageRange;
    /**
     * This field and the other int flags start at 0 and accept any int, not only 0 or 1.
     */
    private int allowMemberInvite;
    private int createUserId;
    /**
     * Declared as Integer, unlike the other numeric fields, so it starts null rather than 0.
     * getGender may therefore return null, and unboxing that null into an int throws
     * NullPointerException.
     */
    private Integer gender;
    private String groupCoverPlan;
    private String groupName;
    private String headUrl;
    private int isFree;
    private int isOpen;
    private String label;
    private int showSubGroup;
    /**
     * Kept as an int with no unit conversion or range check, so negative values are accepted.
     */
    private int totalFee;
    private int validation;
    private int applyId;

    public String getAgeRange() {
        return ageRange;
    }

    public void setAgeRange(String ageRange) {
        this.ageRange = ageRange;
    }

    public int getAllowMemberInvite() {
        return allowMemberInvite;
    }

    public void setAllowMemberInvite(int allowMemberInvite) {
        this.allowMemberInvite = allowMemberInvite;
    }

    public int getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(int createUserId) {
        this.createUserId = createUserId;
    }

    public Integer getGender() {
        return gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public String getGroupCoverPlan() {
        return groupCoverPlan;
    }

    public void setGroupCoverPlan(String groupCoverPlan) {
        this.groupCoverPlan = groupCoverPlan;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public int getIsFree() {
        return isFree;
    }

    public void setIsFree(int isFree) {
        this.isFree = isFree;
    }

    public int getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getShowSubGroup() {
        return showSubGroup;
    }

    public void setShowSubGroup(int showSubGroup) {
        this.showSubGroup = showSubGroup;
    }

    public int getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(int totalFee) {
        this.totalFee = totalFee;
    }

    public int getValidation() {
        return validation;
    }

    public void setValidation(int validation) {
        this.validation = validation;
    }

    public int getApplyId() {
        return applyId;
    }

    public void setApplyId(int applyId) {
        this.applyId = applyId;
    }
}
