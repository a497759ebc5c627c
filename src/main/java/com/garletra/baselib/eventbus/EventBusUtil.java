/*
 * Static shortcuts to the process-wide default EventBus. register and unregister check
 * isRegistered first, so a repeated register, or an unregister of an object never registered, does
 * nothing.
 */
package com.garletra.baselib.eventbus;

import org.greenrobot.eventbus.EventBus;

/**
 * Shortcuts to the default EventBus.
 */
public final class EventBusUtil {

    private EventBusUtil() {
    }

    public static void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    public static void post(EventBusMessage message) {
        // Delivered to each registered subscriber method whose parameter accepts an
        // EventBusMessage.
        EventBus.getDefault().post(message);
    }
}
