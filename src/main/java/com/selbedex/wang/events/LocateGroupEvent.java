/*
 * Rx bus event carrying one int, locateNum, which is set through its setter and is 0 if never set.
 */
package com.selbedex.wang.events;

import com.selbedex.base.bus.rxbus.event.RxEvent;

public class LocateGroupEvent extends RxEvent {

    private int locateNum;

    public int getLocateNum() {
        return locateNum;
    }

    public void setLocateNum(int locateNum) {
        this.locateNum = locateNum;
    }
}
