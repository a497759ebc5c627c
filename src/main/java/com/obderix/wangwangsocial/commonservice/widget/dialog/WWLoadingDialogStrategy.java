/*
 * Tells the base library's loading support to build a fresh WWLoadingDialog each time one is
 * requested.
 */
package com.obderix.wangwangsocial.commonservice.widget.dialog;

import com.garletra.baselib.widget.dialog.DialogLoading;
import com.garletra.baselib.widget.dialog.IDialogLoadingStrategy;

public class WWLoadingDialogStrategy implements IDialogLoadingStrategy {
    @Override
    public DialogLoading getDialogLoading() {
        return new WWLoadingDialog();
    }
}
