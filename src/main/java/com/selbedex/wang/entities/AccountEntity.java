/*
 * Plain mutable holder of four strings (id, name, logo, cover) that stay null until set; nothing
 * is validated and getters return the stored references unchanged.
 */
package com.selbedex.wang.entities;

/**
 * 商户账号
 */
public class AccountEntity {

    private String id;
    private String name;
    private String logo;
    private String cover;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }
}
