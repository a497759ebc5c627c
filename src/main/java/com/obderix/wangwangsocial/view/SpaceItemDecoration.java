package com.obderix.wangwangsocial.view;

import com.selbedex.wang.widget.GridItemDecoration;

/**
 * Even gaps of space pixels between the cells of a grid of spanCount columns, none at its outer edges.
 */
public class SpaceItemDecoration extends GridItemDecoration {

    public SpaceItemDecoration(int space, int spanCount) {
        // All gap arithmetic is done by GridItemDecoration.
        super(space, spanCount);
    }
}
