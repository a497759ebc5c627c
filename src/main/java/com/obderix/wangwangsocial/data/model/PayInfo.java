/*
 * Wraps one payInfo string in a serializable object and passes it on as is, with no parsing here.
 */
package com.obderix.wangwangsocial.data.model;

import java.io.Serializable;

public class PayInfo implements Serializable {

    private String payInfo;

    public String getPayInfo() {
        return payInfo;
    }

    public void setPayInfo(String payInfo) {
        this.payInfo = payInfo;
    }
}
