package com.obderix.wangwangsocial.event;

import com.obderix.base.rx.rxbus.RxEvent;

/**
 * A story list's scroll state changed (-1: scrolled back to the top).
 */
public class ScrollEvent extends RxEvent {

    private int currentState;

    /**
     * The state is stored as given. This class checks it against no range, including -1.
     */
    public ScrollEvent(int currentState) {
        this.currentState = currentState;
    }

    public int getCurrentState() {
        return currentState;
    }

    public void setCurrentState(int currentState) {
        this.currentState = currentState;
    }
}
