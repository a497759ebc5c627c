/*
 * Rx bus event carrying a user id, head image and name as public fields that the sender assigns
 * directly.
 */
package com.selbedex.wang.events;

import com.selbedex.base.bus.rxbus.event.RxEvent;

public class RemarkEvent extends RxEvent {
    public long userId;
    public String headImg;
    public String name;
}
