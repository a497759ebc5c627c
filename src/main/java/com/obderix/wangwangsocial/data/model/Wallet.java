package com.obderix.wangwangsocial.data.model;

import java.io.Serializable;

public class Wallet implements Serializable {

    private double balance;
    private double diamondCount;
    private double returnDiamond;

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public double getDiamondCount() {
        return diamondCount;
    }

    public void setDiamondCount(double diamondCount) {
        this.diamondCount = diamondCount;
    }

    public double getReturnDiamond() {
        return returnDiamond;
    }

    public void setReturnDiamond(double returnDiamond) {
        this.returnDiamond = returnDiamond;
    }
}
