package com.selbedex.wang.events;

import com.selbedex.base.bus.rxbus.event.RxEvent;

/**
 * A signal-only event: the home data (the user's groups) changed and should be loaded again.
 */
public class HomeDataChangeEvent extends RxEvent {
}
