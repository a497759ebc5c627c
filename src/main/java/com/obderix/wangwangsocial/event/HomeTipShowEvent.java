/*
 * Payload-free bus event; subscribers react to its type alone.
 */
package com.obderix.wangwangsocial.event;

import com.obderix.base.rx.rxbus.RxEvent;

/**
 * 首页小红点
 */
public class HomeTipShowEvent extends RxEvent {
    public HomeTipShowEvent() {
    }
}
