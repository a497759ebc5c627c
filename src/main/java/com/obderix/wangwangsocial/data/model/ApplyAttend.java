/*
 * A serializable holder for the pay state and id that ApplyAttendDTO.transform sets; its getters
 * and setters do no checks.
 */
package com.obderix.wangwangsocial.data.model;

import java.io.Serializable;

public class ApplyAttend implements Serializable {

    private int payState;
    private int id;

    public int getPayState() {
        return payState;
    }

    public void setPayState(int payState) {
        this.payState = payState;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
