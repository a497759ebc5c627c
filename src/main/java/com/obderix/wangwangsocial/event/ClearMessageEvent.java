/*
 * Bus event carrying the string target id whose messages are to be cleared, fixed at construction.
 */
package com.obderix.wangwangsocial.event;

import com.obderix.base.rx.rxbus.RxEvent;

public class ClearMessageEvent extends RxEvent {
    private String targetId;

    public ClearMessageEvent(String targetId) {
        this.targetId = targetId;
    }

    public String getTargetId() {
        return targetId;
    }
}
