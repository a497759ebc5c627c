/*
 * DTO holding outTradeNo, notifyURL and timestamp; transform copies them unchanged into a new
 * ApliyPayEntity.
 */
package com.selbedex.wang.entities.dto;

import com.selbedex.base.interfaces.Mapper;
import com.selbedex.wang.entities.ApliyPayEntity;

public class ApliyPayDTO implements Mapper<ApliyPayEntity> {
    private String outTradeNo;
    private String notifyURL;
    private long timestamp;

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public String getNotifyURL() {
        return notifyURL;
    }

    public void setNotifyURL(String notifyURL) {
        this.notifyURL = notifyURL;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Only the names change in mapping: outTradeNo goes to tradeNum and timestamp to time. Nothing
     * is checked, so a null outTradeNo gives a null tradeNum.
     */
    @Override
    public ApliyPayEntity transform() {
        ApliyPayEntity payEntity = new ApliyPayEntity();
        payEntity.setTradeNum(outTradeNo);
        payEntity.setNotifyURL(notifyURL);
        payEntity.setTime(timestamp);
        return payEntity;
    }
}
