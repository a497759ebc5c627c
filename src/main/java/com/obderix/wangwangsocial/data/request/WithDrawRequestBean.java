/*
 * Withdrawal request body pairing an amount with an Alipay logon id, both set by the constructor
 * and replaceable through setters.
 */
package com.obderix.wangwangsocial.data.request;

public class WithDrawRequestBean {

    /**
     * The amount is kept as a String, so this class does no parsing or rounding of it.
     */
    private String money;
    private String alipayLogonid;

    public WithDrawRequestBean(String money, String alipayLogonid) {
        this.money = money;
        this.alipayLogonid = alipayLogonid;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getAlipayLogonid() {
        return alipayLogonid;
    }

    public void setAlipayLogonid(String alipayLogonid) {
        this.alipayLogonid = alipayLogonid;
    }
}
