/*
 * Holds the string resource ID of one ListPopup menu entry, which serves both as its label and as
 * its click result.
 */
package com.obderix.wangwangsocial.widget.popup;

import android.support.annotation.StringRes;

public class ListPopupModel {

    private int menuName;

    public ListPopupModel(@StringRes int menuName) {
        this.menuName = menuName;
    }

    public int getMenuName() {
        return menuName;
    }

    public void setMenuName(int menuName) {
        this.menuName = menuName;
    }
}
