/*
 * Rx bus event carrying a group's name, cover and description as strings. Each field stays null
 * until its setter is called, so receivers should expect null for any value the sender did not
 * supply.
 */
package com.selbedex.wang.events;

import com.selbedex.base.bus.rxbus.event.RxEvent;

public class GroupChangeEvent extends RxEvent {

    private String groupName;
    private String groupCover;
    private String description;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupCover() {
        return groupCover;
    }

    public void setGroupCover(String groupCover) {
        this.groupCover = groupCover;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
