/*
 * Payload-free bus event; its type alone tells subscribers to react.
 */
package com.obderix.wangwangsocial.event;

import com.obderix.base.rx.rxbus.RxEvent;

public class GroupCardUpdateEvent extends RxEvent {
    public GroupCardUpdateEvent() {
    }
}
