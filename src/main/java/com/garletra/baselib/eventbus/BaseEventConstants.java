/*
 * Integer event codes for the event bus, numbered consecutively: return to the foreground, move to
 * the background, and skin change.
 */
package com.garletra.baselib.eventbus;

/**
 * Description：eventbus 事件常量定义
 */
public class BaseEventConstants {

    public static final int EVENT_BUS_FROM_BACKGROUND = 0x00090001;  //当前应用程序回到前台默认事件
    public static final int EVENT_BUS_SETTO_BACKGRIUND = 0x00090002; //App切换到后台事件
    public static final int EVENT_BUS_SKIN_CHANGE = 0x00090003;//换肤事件
}
