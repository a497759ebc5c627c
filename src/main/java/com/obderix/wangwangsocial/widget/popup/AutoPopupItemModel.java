package com.obderix.wangwangsocial.widget.popup;

import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;

/**
 * One entry of an AutoPopupWindow: an icon (0 for none) and a title string resource.
 */
public class AutoPopupItemModel {

    private final int icon;
    private final int title;

    /**
     * Icon 0 shows no drawable. The title is what a click reports, so it should differ between
     * entries of one popup.
     */
    public AutoPopupItemModel(@DrawableRes int icon, @StringRes int title) {
        this.icon = icon;
        this.title = title;
    }

    public int getIcon() {
        return icon;
    }

    public int getTitle() {
        return title;
    }
}
