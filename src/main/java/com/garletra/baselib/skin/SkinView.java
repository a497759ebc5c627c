package com.garletra.baselib.skin;

import android.view.View;

import java.util.List;

/**
 * A view with its skinnable attributes; apply() sets them from the current skin.
 */
public class SkinView {

    private final View view;

    private final List<SkinAttr> attrs;

    public SkinView(View view, List<SkinAttr> attrs) {
        this.view = view;
        this.attrs = attrs;
    }

    /**
     * Applies the attributes in list order. An empty list leaves the view unchanged.
     */
    public void apply() {
        for (SkinAttr attr : attrs) {
            attr.apply(view);
        }
    }
}
