/*
 * Dialog contract: supply a layout resource, run setup in init, and bind views from the inflated
 * view.
 */
package com.garletra.baselib.widget.dialog;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.view.View;

public interface IDialog{
    @LayoutRes
    int getLayoutId();

    void init();

    void initView(@NonNull View view);
}
