/*
 * Same envelope as BaseDTO, but the payload is a List<T>. It only stores the code, message and
 * list, with no checks, so a missing list stays null.
 */
package com.selbedex.base.bases;

import java.util.List;

/**
 * 接口返回的列表结构：code（1为成功）、msg 与 data 列表
 *
 * @param <T> 列表元素的类型
 */
public class BaseListDTO<T> {

    private int code;
    private String msg;
    private List<T> data;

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

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }
}
