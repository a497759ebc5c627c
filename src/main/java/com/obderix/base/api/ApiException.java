package com.obderix.base.api;

/**
 * A server answer whose code is not success: the code and the server's message.
 */
public class ApiException extends RuntimeException {

    private final int errorCode;

    /**
     * errorCode is the envelope code from BaseDTO, not an HTTP status.
     */
    public ApiException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
