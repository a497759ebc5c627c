/*
 * Maps wallet amounts to a Wallet through transform(): amount becomes the balance, amountDiamond
 * the diamond count and platformDiamond the return diamond value, all kept as doubles.
 */
package com.obderix.wangwangsocial.data.dto;

import com.selbedex.base.interfaces.Mapper;
import com.obderix.wangwangsocial.data.model.Wallet;

public class WalletDTO implements Mapper<Wallet> {

    private double amount;
    private double amountDiamond;
    private double platformDiamond;

    @Override public Wallet transform() {
        Wallet wallet = new Wallet();
        wallet.setBalance(amount);
        wallet.setDiamondCount(amountDiamond);
        wallet.setReturnDiamond(platformDiamond);
        return wallet;
    }
}
