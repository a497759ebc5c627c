/*
 * Rx bus event carrying two public strings, a target id and a title, both null until assigned.
 */
package com.selbedex.wang.events;

import com.selbedex.base.bus.rxbus.event.RxEvent;

public class GroupRoomChangeEvent extends RxEvent{

   public String targetId;

   public String title;
}
