/*
 * Bus event exposing the payment result as one static boolean shared by every instance, false
 * until assigned.
 */
package com.obderix.wangwangsocial.event;

import com.obderix.base.rx.rxbus.RxEvent;

public class WxPayEvent extends RxEvent {
    public static boolean result;

    public static boolean isResult() {
        return result;
    }
}
