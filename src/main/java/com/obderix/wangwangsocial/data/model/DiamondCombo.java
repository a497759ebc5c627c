/*
 * Immutable purchase option pairing a combo id with a count held as text and an integer price, all
 * set in the constructor.
 */
package com.obderix.wangwangsocial.data.model;

public class DiamondCombo {
    private int comboId;
    private String count;
    private int price;

    public DiamondCombo(int comboId, String count, int price) {
        this.comboId = comboId;
        this.count = count;
        this.price = price;
    }

    public String getCount() {
        return count;
    }

    public int getPrice() {
        return price;
    }

    public int getComboId() {
        return comboId;
    }
}
