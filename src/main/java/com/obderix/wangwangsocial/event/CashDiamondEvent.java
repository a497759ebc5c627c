package com.obderix.wangwangsocial.event;

import com.obderix.base.rx.rxbus.RxEvent;

/**
 * 提现 event
 */
public class CashDiamondEvent extends RxEvent {

}
