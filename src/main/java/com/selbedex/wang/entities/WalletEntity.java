/*
 * Holds the wallet balance as a double, which WalletDTO.transform copies over.
 */
package com.selbedex.wang.entities;

/**
 * 钱包
 */
public class WalletEntity {

    private double balance;

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }
}
