/*
 * One bound third-party account: bindType is the int code of the platform and bindData1 the user's
 * id there, kept as text rather than a number.
 */
package com.obderix.wangwangsocial.modelservice.entities.dto;

/**
 * 一个绑定的第三方账号
 */
public class BindListItemDTO {

    private int bindType;  // 平台
    private String bindData1;  // 平台上的 uid

    public int getBindType() {
        return bindType;
    }

    public void setBindType(int bindType) {
        this.bindType = bindType;
    }

    public String getBindData1() {
        return bindData1;
    }

    public void setBindData1(String bindData1) {
        this.bindData1 = bindData1;
    }
}
