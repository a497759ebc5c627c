/*
 * Holds a contact's name and number exactly as set, plus a selected flag that starts false and
 * changes only through setSelected.
 */
package com.selbedex.wang.entities;

/**
 * 手机通讯录中的一个联系人
 */
public class PhoneContactsEntity {

    private String name;
    private String number;
    private boolean selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
