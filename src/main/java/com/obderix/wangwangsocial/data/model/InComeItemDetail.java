/*
 * Holds one income record: a long timestamp, an order id, two user names on the payment, a diamond
 * amount, a money amount, and free-text type and content. It is a plain mutable bean with only the
 * implicit no-arg constructor, so every field starts at null or zero until set.
 */
package com.obderix.wangwangsocial.data.model;

public class InComeItemDetail {
    private long dateTime;
    private long orderId;
    private String payUserName;
    private String payerUserName;
    private double amountDiamond;
    /**
     * A float keeps only about seven significant digits, so large money values lose precision in
     * the cents, unlike the double amountDiamond.
     */
    private float amountMoney;
    private String type;
    private String content;

    public long getDateTime() {
        return dateTime;
    }

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public void setDateTime(long dateTime) {
        this.dateTime = dateTime;
    }

    public String getPayUserName() {
        return payUserName;
    }

    public void setPayUserName(String payUserName) {
        this.payUserName = payUserName;
    }

    public String getPayerUserName() {
        return payerUserName;
    }

    public void setPayerUserName(String payerUserName) {
        this.payerUserName = payerUserName;
    }

    public float getAmountMoney() {
        return amountMoney;
    }

    public void setAmountMoney(float amountMoney) {
        this.amountMoney = amountMoney;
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

    public double getAmountDiamond() {
        return amountDiamond;
    }

    public void setAmountDiamond(double amountDiamond) {
        this.amountDiamond = amountDiamond;
    }
}
