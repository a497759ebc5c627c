/*
 * Bus event describing a group info change as a group id, head image URL and an int validation
 * value, all mutable through setters.
 */
package com.obderix.wangwangsocial.event;

import com.obderix.base.rx.rxbus.RxEvent;

public class GroupInfoUpdateEvent extends RxEvent {
    private int validation;
    private String headUrl;
    private int groupId;

    /**
     * Leaves groupId and validation at 0 and headUrl null until the setters run.
     */
    public GroupInfoUpdateEvent() {
    }

    /**
     * Does not touch validation, so it stays 0 unless setValidation is called.
     */
    public GroupInfoUpdateEvent(String headUrl, int groupId) {
        this.headUrl = headUrl;
        this.groupId = groupId;
    }

    public int getValidation() {
        return validation;
    }

    public void setValidation(int validation) {
        this.validation = validation;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }
}
