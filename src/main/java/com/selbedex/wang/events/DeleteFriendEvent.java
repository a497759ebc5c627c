/*
 * Bus event carrying the id of the friend just deleted. friendId is 0 until it is set.
 */
package com.selbedex.wang.events;

import com.selbedex.base.bus.rxbus.event.RxEvent;

/**
 * 删除了一位好友
 */
public class DeleteFriendEvent extends RxEvent {

    private long friendId;

    public long getFriendId() {
        return friendId;
    }

    public void setFriendId(long friendId) {
        this.friendId = friendId;
    }
}
