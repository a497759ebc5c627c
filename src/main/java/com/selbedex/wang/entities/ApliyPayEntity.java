/*
 * Mutable holder for a trade number, notify URL and time. ApliyPayDTO.transform fills it by
 * copying outTradeNo, notifyURL and timestamp unchanged, and no value is checked on the way in.
 */
package com.selbedex.wang.entities;

public class ApliyPayEntity {
    private String tradeNum;
    private String notifyURL;
    private long time;

    public String getTradeNum() {
        return tradeNum;
    }

    public void setTradeNum(String tradeNum) {
        this.tradeNum = tradeNum;
    }

    public String getNotifyURL() {
        return notifyURL;
    }

    public void setNotifyURL(String notifyURL) {
        this.notifyURL = notifyURL;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
