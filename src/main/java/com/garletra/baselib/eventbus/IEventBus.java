/*
 * Implemented by classes to report whether they use the event bus.
 */
package com.garletra.baselib.eventbus;

public interface IEventBus {
    /**
     * 是否使用 eventBus
     */
    boolean useEventBus();
}
