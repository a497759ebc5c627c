/*
 * Rx bus event carrying one public int position, which is 0 unless the sender assigns it.
 */
package com.selbedex.wang.events;

import com.selbedex.base.bus.rxbus.event.RxEvent;

public class GroupInviteAgreeEvent extends RxEvent {

    public int position;
}
