/*
 * Rx bus event with no fields and an explicit empty constructor, so it carries no data.
 */
package com.selbedex.wang.events;

import com.selbedex.base.bus.rxbus.event.RxEvent;

public class UserInfoChangeEvent extends RxEvent {

    public UserInfoChangeEvent() {
    }


}
