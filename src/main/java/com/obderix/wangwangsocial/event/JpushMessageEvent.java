/*
 * Bus event wrapping one SystemMessage model, held by reference from construction and returned as
 * that same reference by its getter.
 */
package com.obderix.wangwangsocial.event;

import com.obderix.base.rx.rxbus.RxEvent;
import com.obderix.wangwangsocial.data.model.SystemMessage;

public class JpushMessageEvent extends RxEvent {
    private SystemMessage pushMessageModel;

    public JpushMessageEvent(SystemMessage pushMessageModel) {
        this.pushMessageModel = pushMessageModel;
    }

    public SystemMessage getPushMessageModel() {
        return pushMessageModel;
    }
}
