/*
 * Holds one message's sender, text and time; time is kept as a String, so ordering or formatting
 * is left to the caller, and all three stay null until set.
 */
package com.selbedex.wang.entities;

/**
 * 留言板上的一条留言
 */
public class LatterEntity {

    private UserEntity sender;
    private String time;
    private String message;

    public UserEntity getSender() {
        return sender;
    }

    public void setSender(UserEntity sender) {
        this.sender = sender;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
