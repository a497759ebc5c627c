/*
 * Payload-free bus event; subscribers react to its type alone.
 */
package com.obderix.wangwangsocial.event;

import com.obderix.base.rx.rxbus.RxEvent;

/**
 * 充值 event
 */
public class RechargeEvent extends RxEvent {
    public RechargeEvent() {
    }
}
