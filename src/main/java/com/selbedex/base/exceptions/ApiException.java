/*
 * Failure reported by a server call, carrying its numeric error code beside the message; callers
 * can branch on the code, which may also be replaced later.
 */
package com.selbedex.base.exceptions;

/**
 * 接口返回的业务错误：code不为成功时抛出
 */
public class ApiException extends Exception {

    private int errorCode;

    public ApiException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }
}
