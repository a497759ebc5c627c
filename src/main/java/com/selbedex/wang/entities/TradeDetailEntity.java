/*
 * Plain holder for one wallet history row. It keeps a string resource id for the description,
 * whether the money came in, and the amount and time as display text.
 */
package com.selbedex.wang.entities;

/**
 * 钱包明细的一条记录；type 为描述它的字符串资源 id
 */
public class TradeDetailEntity {

    private int type;
    private boolean income;
    /**
     * Kept as text; nothing here parses or formats it.
     */
    private String money;
    private String time;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isIncome() {
        return income;
    }

    public void setIncome(boolean income) {
        this.income = income;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
