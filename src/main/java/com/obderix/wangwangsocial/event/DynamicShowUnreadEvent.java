/*
 * Bus event telling subscribers whether to show the unread marker, as one immutable boolean.
 */
package com.obderix.wangwangsocial.event;

import com.obderix.base.rx.rxbus.RxEvent;

public class DynamicShowUnreadEvent extends RxEvent {

    private boolean isShow;
    public DynamicShowUnreadEvent(boolean isShow){
        this.isShow = isShow;
    }

    public boolean isShow() {
        return isShow;
    }
}
