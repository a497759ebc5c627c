/*
 * Payload-free bus event; subscribers react to its type alone.
 */
package com.obderix.wangwangsocial.event;

import com.obderix.base.rx.rxbus.RxEvent;

public class GuideEvent extends RxEvent {
    public GuideEvent() {
    }
}
