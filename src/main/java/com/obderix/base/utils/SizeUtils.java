package com.obderix.base.utils;

import android.content.res.Resources;

public class SizeUtils {

    public static int dp2px(float dpValue) {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        // Adds 0.5 before truncating so the result rounds; for example, 10 dp at density 2.75
        // gives 28 px.
        return (int) (dpValue * scale + 0.5f);
    }
}
