package com.selbedex.wang.entities;

/**
 * 钱包
 */
public class WalletEntity {

    private String balance;

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }
}
