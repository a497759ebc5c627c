/*
 * Holds a single pay info string from the server, and transform copies it into a new PayInfo on
 * each call.
 */
package com.obderix.wangwangsocial.data.dto;

import com.obderix.wangwangsocial.data.model.PayInfo;
import com.selbedex.base.interfaces.Mapper;

/**
 * The server's PayInfo as sent.
 */
public class PayInfoDTO implements Mapper<PayInfo> {

    private String payInfo;

    @Override
    public PayInfo transform() {
        PayInfo model = new PayInfo();
        model.setPayInfo(payInfo);
        return model;
    }
}
