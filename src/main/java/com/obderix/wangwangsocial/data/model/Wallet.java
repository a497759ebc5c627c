/*
 * Holds a wallet's balance, diamond count and returned diamonds as doubles, and can move through
 * Android Parcels as well as Java serialization. writeToParcel writes the three values in a fixed
 * order. The Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package com.obderix.wangwangsocial.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class Wallet implements Serializable, Parcelable {

    public double balance;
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

    public Wallet() {
    }

    /**
     * Reads in the exact order writeToParcel wrote. A field added to one side but not the other,
     * or reordered, shifts every later value.
     */
    protected Wallet(Parcel in) {
        balance = in.readDouble();
        diamondCount = in.readDouble();
        returnDiamond = in.readDouble();
    }

    @Override
    public int describeContents() {
        // 0 says the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(balance);
        dest.writeDouble(diamondCount);
        dest.writeDouble(returnDiamond);
    }

    public static final Creator<Wallet> CREATOR = new Creator<Wallet>() {
        @Override
        public Wallet createFromParcel(Parcel source) {
            return new Wallet(source);
        }

        @Override
        public Wallet[] newArray(int size) {
            return new Wallet[size];
        }
    };
}
