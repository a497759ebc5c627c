package com.garletra.baselib.skin;

import android.view.View;

/**
 * One skinnable attribute of a view: the resource entry name and what it sets.
 */
public class SkinAttr {

    private final String resName;

    private final SkinAttrType attrType;

    public SkinAttr(String resName, SkinAttrType attrType) {
        this.resName = resName;
        this.attrType = attrType;
    }

    /**
     * attrType decides what value resName becomes on the view.
     */
    public void apply(View view) {
        attrType.apply(view, resName);
    }
}
