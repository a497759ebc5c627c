/*
 * Bus event carrying the int id of the removed friend, set once at construction.
 */
package com.obderix.wangwangsocial.event;

import com.obderix.base.rx.rxbus.RxEvent;

public class DeleteFriendEvent extends RxEvent {
    private int friendId;

    public DeleteFriendEvent(int friendId) {
        this.friendId = friendId;
    }

    public int getFriendId() {
        return friendId;
    }
}
