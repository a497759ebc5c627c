/*
 * Holds a response code and message; only getters exist, so this class never assigns either field.
 */
package com.obderix.wangwangsocial.modelservice.entities.dto;

/**
 * 正常返回的数据仅仅包含code和msg
 */

public class BaseInfoDTO {
    private int code;//200
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
