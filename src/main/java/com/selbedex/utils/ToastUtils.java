/*
 * Shows short toasts from text or a string resource through the application context. The last
 * toast is kept in a static field, so each new one cancels the previous one instead of queuing
 * behind it.
 */
package com.selbedex.utils;

import android.support.annotation.StringRes;
import android.widget.Toast;

/**
 * <pre>
 *     desc  : 吐司相关工具类
 * </pre>
 */
public class ToastUtils {

    private static Toast sToast;

    private ToastUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 安全地显示短时吐司
     *
     * @param text 文本
     */
    public static void showShortToast(CharSequence text) {
        if (sToast != null) {
            sToast.cancel();
        }
        sToast = Toast.makeText(Utils.context, text, Toast.LENGTH_SHORT);
        sToast.show();
    }

    /**
     * 安全地显示短时吐司
     *
     * @param resId 文本资源
     */
    public static void showShortToast(@StringRes int resId) {
        // getText keeps any styling in the resource string before delegating.
        showShortToast(Utils.context.getResources().getText(resId));
    }
}
