package com.selbedex.base.bus.rxbus.event;

/**
 * 事件总线上传递的事件的基类
 */
public class RxEvent {
}
