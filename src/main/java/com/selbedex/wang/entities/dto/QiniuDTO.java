/*
 * Unwraps the Qiniu upload token. transform returns the raw token string, which may be null.
 */
package com.selbedex.wang.entities.dto;

import com.selbedex.base.interfaces.Mapper;

/**
 * 七牛上传凭证
 */
public class QiniuDTO implements Mapper<String> {

    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String transform() {
        return token;
    }
}
