/*
 * Generic reply envelope in which K types the data payload; code and message have no setters, so
 * only parsing fills them, while data can also be replaced.
 */
package com.obderix.wangwangsocial.modelservice.entities.dto;

/**
 * 接口应答：{code, message, data}，code 为 199999 时成功
 */
public class BaseDTO<K> {
    private int code;
    private String message;
    private K data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public K getData() {
        return data;
    }

    public void setData(K data) {
        this.data = data;
    }
}
