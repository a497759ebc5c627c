/*
 * Stand-in for the renamed mironor util library: short toasts from anywhere.
 */
package com.mironor.util;

import android.widget.Toast;

import com.mironor.chao.Cpublic;

public class ToastUtils {

    public static void showShortToast(String msg) {
        Toast.makeText(Cpublic.getAppContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
