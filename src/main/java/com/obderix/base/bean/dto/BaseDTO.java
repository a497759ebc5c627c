package com.obderix.base.bean.dto;

/**
 * Envelope of every v1.5 answer: {@code {"code": 199999, "msg": "...", "data": ...}}; a code other
 * than {@link #SUCCESS} is a server error with its message.
 */
public class BaseDTO<T> {

    public static final int SUCCESS = 199999;

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * Exact match only; a code that was never set stays 0 and counts as a failure.
     */
    public boolean isSuccess() {
        return code == SUCCESS;
    }
}
