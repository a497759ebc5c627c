/*
 * Payload-free bus event; subscribers react to its type alone.
 */
package com.obderix.wangwangsocial.event;

import com.obderix.base.rx.rxbus.RxEvent;

/**
 * 远程登录event
 */
public class RemoteLoginEvent extends RxEvent {
    public RemoteLoginEvent() {
    }
}
