/*
 * Rx bus event carrying a group id and the isLord flag, which is set through setLord; unset fields
 * stay 0 and false.
 */
package com.selbedex.wang.events;

import com.selbedex.base.bus.rxbus.event.RxEvent;

public class DismissOrQuitGroupEvent extends RxEvent {
    private long groupId;
    private boolean isLord;

    public boolean isLord() {
        return isLord;
    }

    public void setLord(boolean lord) {
        isLord = lord;
    }

    public long getGroupId() {
        return groupId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }
}
