/*
 * Write-only DTO whose snake_case fields are filled through setters and then mapped by transform
 * into a new AccountEntity.
 */
package com.selbedex.wang.entities.dto;

import com.selbedex.base.interfaces.Mapper;
import com.selbedex.wang.entities.AccountEntity;

public class AccountDTO implements Mapper<AccountEntity> {

    private String merchant_id;
    private String store_cover_img;
    private String store_logo;
    private String store_name;


    public void setMerchant_id(String merchant_id) {
        this.merchant_id = merchant_id;
    }

    public void setStore_cover_img(String store_cover_img) {
        this.store_cover_img = store_cover_img;
    }

    public void setStore_logo(String store_logo) {
        this.store_logo = store_logo;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }


    /**
     * Each call builds a fresh entity: merchant_id becomes id, store_name becomes name, store_logo
     * becomes logo and store_cover_img becomes cover. Null fields are passed on as null.
     */
    @Override
    public AccountEntity transform() {
        AccountEntity accountEntity = new AccountEntity();
        accountEntity.setId(merchant_id);
        accountEntity.setName(store_name);
        accountEntity.setLogo(store_logo);
        accountEntity.setCover(store_cover_img);
        return accountEntity;
    }
}
