/*
 * A serializable record of one income or expense entry: a diamond amount, a money amount, a date
 * time, a type and content string, and an income id, with unchecked getters and setters.
 */
package com.obderix.wangwangsocial.data.model;

import java.io.Serializable;

public class InOutDetail implements Serializable {

    /**
     * A double, so fractional diamond amounts are kept, while amountMoney stays as text.
     */
    private double amountDiamond;
    /**
     * Stored as a raw long; this class does no date formatting or conversion.
     */
    private long dateTime;
    private String type;
    private String content;
    private int incomeId;
    /**
     * A string, so any formatting or arithmetic is left to the caller.
     */
    private String amountMoney;

    public double getAmountDiamond() {
        return amountDiamond;
    }

    public void setAmountDiamond(double amountDiamond) {
        this.amountDiamond = amountDiamond;
    }

    public long getDateTime() {
        return dateTime;
    }

    public void setDateTime(long dateTime) {
        this.dateTime = dateTime;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getIncomeId() {
        return incomeId;
    }

    public void setIncomeId(int incomeId) {
        this.incomeId = incomeId;
    }

    public String getAmountMoney() {
        return amountMoney;
    }

    public void setAmountMoney(String amountMoney) {
        this.amountMoney = amountMoney;
    }
}
