/*
 * Copies the balance into a new WalletEntity. An unset balance arrives as 0.0 because the field is
 * a primitive double.
 */
package com.selbedex.wang.entities.dto;

import com.selbedex.base.interfaces.Mapper;
import com.selbedex.wang.entities.WalletEntity;

public class WalletDTO implements Mapper<WalletEntity> {

    private double balance;

    @Override
    public WalletEntity transform() {
        WalletEntity wallet = new WalletEntity();
        wallet.setBalance(balance);
        return wallet;
    }
}
