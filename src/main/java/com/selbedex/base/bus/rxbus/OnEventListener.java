package com.selbedex.base.bus.rxbus;

/**
 * Rx 订阅监听
 *
 * @param <T> 事件类型
 */
public interface OnEventListener<T> {

    /**
     * @param event 事件
     */
    void onEvent(T event);

    /**
     * @param error 错误
     */
    void onError(Exception error);

}
