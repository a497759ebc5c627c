/*
 * Mutable holder for a group's settings, namely a password, a total fee and a group id, with
 * getters, setters and a field-by-field toString.
 */
package com.obderix.wangwangsocial.data.model;

/**
 * 群界面 - 群设置
 */
public class DiscussionGroupSettingModel {

    private String password;
    /**
     * The fee is kept as a String, so callers must parse it before any arithmetic.
     */
    private String totalFee;
    private int groupId;

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    @Override
    public String toString() {
        return "DiscussionGroupSettingModel{" +
                "password='" + password + '\'' +
                ", totalFee='" + totalFee + '\'' +
                ", groupId=" + groupId +
                '}';
    }
}
