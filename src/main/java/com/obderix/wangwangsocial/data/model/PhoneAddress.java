/*
 * Holds one contact entry as a serializable bean: a name, a phone number, a firstSpell string, and
 * a selected flag that callers set.
 */
package com.obderix.wangwangsocial.data.model;

import java.io.Serializable;

public class PhoneAddress implements Serializable {

    private String name;
    private String phoneNumber;
    private boolean selected;
    private String firstSpell;


    /**
     * Leaves every String field null and selected false.
     */
    public PhoneAddress() {
    }

    /**
     * The argument order is name, phone, firstSpell, then selected, which differs from the field
     * order. Swapping the two middle Strings still compiles but stores each in the wrong field.
     */
    public PhoneAddress(String name, String phoneNumber, String firstSpell, boolean selected) {
        this.name = name;
        this.phoneNumber = phoneNumber;
        this.firstSpell = firstSpell;
        this.selected = selected;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getFirstSpell() {
        return firstSpell;
    }

    public void setFirstSpell(String firstSpell) {
        this.firstSpell = firstSpell;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
