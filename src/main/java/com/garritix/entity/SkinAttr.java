package com.garritix.entity;

import android.view.View;

/**
 * One skinnable attribute of a view (e.g. its background or text colour): the resource it names and how
 * the skin's version of it is applied.
 */
public abstract class SkinAttr {

    /**
     * attrName is the XML attribute without its namespace; attrValueRefId and attrValueRefName are
     * the referenced resource's id and entry name.
     */
    public String attrName;
    public int attrValueRefId;
    public String attrValueRefName;
    public String attrValueTypeName;

    public abstract void apply(View view);

    @Override
    public String toString() {
        return "SkinAttr [attrName=" + attrName + ", attrValueRefName=" + attrValueRefName + "]";
    }
}
