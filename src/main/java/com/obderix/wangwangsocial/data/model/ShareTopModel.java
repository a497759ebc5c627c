/*
 * Holds three share figures as serializable strings: today's money, total money and a share count.
 */
package com.obderix.wangwangsocial.data.model;

import java.io.Serializable;

public class ShareTopModel implements Serializable {

    /**
     * All three are Strings, so they are shown as given and must be parsed before any arithmetic.
     */
    private String todayMoney;
    private String totalMoney;
    private String shareCount;

    public String getTodayMoney() {
        return todayMoney;
    }

    public void setTodayMoney(String todayMoney) {
        this.todayMoney = todayMoney;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getShareCount() {
        return shareCount;
    }

    public void setShareCount(String shareCount) {
        this.shareCount = shareCount;
    }
}
