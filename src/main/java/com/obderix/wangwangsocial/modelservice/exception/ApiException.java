package com.obderix.wangwangsocial.modelservice.exception;

import java.io.IOException;

/**
 * 接口返回的错误：code 不是 199999 的应答，或没有网络（300000）。
 * Thrown from ModelIntercept, so it is an IOException and reaches the observer's onError.
 */
public class ApiException extends IOException {

    private final int code;
    /**
     * The response's "data" field as JSON text, when it has one.
     */
    private String data;

    /**
     * data starts null; set it with setData only when the response has a data field.
     */
    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
