package com.obderix.base.rx.rxbus;

/**
 * An event posted through {@link RxBusHelper}.
 */
public class RxEvent {

    /**
     * Null until setMsg is called.
     */
    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
