/*
 * Payload-free bus event; subscribers react to its type alone.
 */
package com.obderix.wangwangsocial.event;

import com.obderix.base.rx.rxbus.RxEvent;

/**
 * 该event用在 融云未读消息数量发生改变时
 */
public class MessageReadEvent extends RxEvent {
    public MessageReadEvent() {
    }
}
