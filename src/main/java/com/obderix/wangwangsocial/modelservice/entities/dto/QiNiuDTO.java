/*
 * Holds the upload token the server issues before a file can be sent to cloud storage.
 */
package com.obderix.wangwangsocial.modelservice.entities.dto;

/**
 * 七牛上传 token
 */
public class QiNiuDTO {

    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
