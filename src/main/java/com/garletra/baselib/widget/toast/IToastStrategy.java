/*
 * Pluggable toast display, with long and short variants that take either a config object or a
 * plain message string.
 */
package com.garletra.baselib.widget.toast;

import android.content.Context;

public interface IToastStrategy {
    void toastLong(Context context, IToastConfig config);

    void toastShort(Context context, IToastConfig config);

    void toastShort(Context context, String message);

    void toastLong(Context context, String message);
}
