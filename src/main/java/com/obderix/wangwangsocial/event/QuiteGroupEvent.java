/*
 * Bus event carrying the int id of the group that was quit, fixed at construction.
 */
package com.obderix.wangwangsocial.event;

import com.obderix.base.rx.rxbus.RxEvent;

public class QuiteGroupEvent extends RxEvent{
    private int groupId;

    public QuiteGroupEvent(int groupId) {
        this.groupId = groupId;
    }

    public int getGroupId() {
        return groupId;
    }
}
