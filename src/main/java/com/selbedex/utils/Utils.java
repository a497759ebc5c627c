/*
 * Holds the application context shared by the other helpers; init must run before ScreenUtils,
 * SizeUtils or ToastUtils are used.
 */
package com.selbedex.utils;

import android.content.Context;

/**
 * <pre>
 *     desc  : 工具类的上下文
 * </pre>
 */
public class Utils {

    public static Context context;

    private Utils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 初始化工具类
     *
     * @param context 上下文
     */
    public static void init(Context context) {
        // Keeping the application context means this static field does not hold an activity.
        Utils.context = context.getApplicationContext();
    }
}
