/*
 * Stand-in for EasyGuide's HShape: the shape a highlighted area is cut out in (CIRCLE, RECTANGLE, OVAL).
 */
package com.yuyh.library.support;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({HShape.CIRCLE, HShape.RECTANGLE, HShape.OVAL})
@Retention(RetentionPolicy.SOURCE)
public @interface HShape {
    int CIRCLE = 0;
    int RECTANGLE = 1;
    int OVAL = 2;
}
