/*
 * Rx bus event without fields, so only its type carries meaning.
 */
package com.selbedex.wang.events;

import com.selbedex.base.bus.rxbus.event.RxEvent;

public class PuntEvent extends RxEvent {
}
