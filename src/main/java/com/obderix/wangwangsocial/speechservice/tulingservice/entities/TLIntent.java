package com.obderix.wangwangsocial.speechservice.tulingservice.entities;

/**
 * The "intent" object of the robot's answer: its code tells what kind of answer it is.
 */
public class TLIntent {
    /**
     * 0 unless it was set.
     */
    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
