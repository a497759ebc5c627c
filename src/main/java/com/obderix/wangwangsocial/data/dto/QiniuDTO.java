package com.obderix.wangwangsocial.data.dto;

/**
 * The upload token the server hands out for Qiniu.
 */
public class QiniuDTO {

    /**
     * Not a Mapper; callers read the token straight from this DTO.
     */
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
