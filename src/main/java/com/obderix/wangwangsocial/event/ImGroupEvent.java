/*
 * Bus event carrying a RongCloud IM Group object, fixed at construction and read through getGroup.
 */
package com.obderix.wangwangsocial.event;

import com.obderix.base.rx.rxbus.RxEvent;

import io.rong.imlib.model.Group;

public class ImGroupEvent extends RxEvent {
    private Group group;

    public ImGroupEvent(Group group) {
        this.group = group;
    }

    public Group getGroup() {
        return group;
    }
}
