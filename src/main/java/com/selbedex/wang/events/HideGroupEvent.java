package com.selbedex.wang.events;

import com.selbedex.base.bus.rxbus.event.RxEvent;

/**
 * The user chose to hide a group from the home cards.
 */
public class HideGroupEvent extends RxEvent {

    /**
     * Set only through the constructor; there is no setter.
     */
    private long groupId;

    public HideGroupEvent(long groupId) {
        this.groupId = groupId;
    }

    public long getGroupId() {
        return groupId;
    }
}
