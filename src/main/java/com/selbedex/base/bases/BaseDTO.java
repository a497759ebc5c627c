/*
 * Plain holder for one API response: an integer status code, a message and a payload of type T,
 * exposed through getters and setters with no checks of its own.
 */
package com.selbedex.base.bases;

/**
 * 接口返回的基本结构：code（1为成功）、msg 与 data
 *
 * @param <T> data 的类型
 */
public class BaseDTO<T> {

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
}
