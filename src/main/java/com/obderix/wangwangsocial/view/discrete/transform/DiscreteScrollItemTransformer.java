/*
 * Single-callback contract for changing an item view based on a float position.
 */
package com.obderix.wangwangsocial.view.discrete.transform;

import android.view.View;

public interface  DiscreteScrollItemTransformer {

    void transformItem(View item, float position);
}
