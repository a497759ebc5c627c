/*
 * Bus event carrying the int id of the forum that was exited, fixed at construction.
 */
package com.obderix.wangwangsocial.event;

import com.obderix.base.rx.rxbus.RxEvent;

public class ExitForumEvent extends RxEvent {

    private int forumId;

    public ExitForumEvent(int forumId) {
        this.forumId = forumId;
    }

    public int getForumId() {
        return forumId;
    }
}
