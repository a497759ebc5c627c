/*
 * Bus event carrying the int user id of the removed member, fixed at construction.
 */
package com.obderix.wangwangsocial.event;

import com.obderix.base.rx.rxbus.RxEvent;

public class RemoveMemberEvent extends RxEvent {
    private int userId;

    public RemoveMemberEvent(int userId) {
        this.userId = userId;
    }

    public int getUserId() {
        return userId;
    }
}
