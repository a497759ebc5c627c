/*
 * Wraps one int state in a serializable object; it reads 0 until it is set.
 */
package com.obderix.wangwangsocial.data.model;

import java.io.Serializable;

public class Praise implements Serializable {

    private int state;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
