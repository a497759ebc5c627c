/*
 * Mutable bus event describing a change to one talk item: flag selects the kind of change from the
 * READ, COMMENT, RAISE, PAYMENT and DELETE constants, with an int update value, an int state and
 * an arbitrary object attached through setters.
 */
package com.obderix.wangwangsocial.event;

import com.obderix.base.rx.rxbus.RxEvent;

public class StoryUpdateEvent extends RxEvent {
    public static final int RAISE = 2;
    public static final int COMMENT = 1;
    public static final int PAYMENT = 3;
    public static final int DELETE = 4;
    public static final int READ = 0;

    /**
     * Stays 0, which equals READ, when setFlag is never called.
     */
    private int flag;
    private int talkId;
    private int updateValue;
    /**
     * Untyped payload, so readers must cast it to whatever type the sender stored.
     */
    private Object upObj;
    private int state;


    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public int getTalkId() {
        return talkId;
    }

    public void setTalkId(int talkId) {
        this.talkId = talkId;
    }

    public int getUpdateValue() {
        return updateValue;
    }

    public void setUpdateValue(int updateValue) {
        this.updateValue = updateValue;
    }

    public Object getUpObj() {
        return upObj;
    }

    public void setUpObj(Object upObj) {
        this.upObj = upObj;
    }
}
