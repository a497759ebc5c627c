/*
 * Rx bus event carrying a public success flag, which is false unless the sender sets it.
 */
package com.selbedex.wang.events;

import com.selbedex.base.bus.rxbus.event.RxEvent;

public class PayEvent extends RxEvent {
    public boolean isSuccess;
}
