/*
 * Strategy that decides which DialogLoading instance DialogLoadingHelper hands out.
 */
package com.garletra.baselib.widget.dialog;

public interface IDialogLoadingStrategy {
    DialogLoading getDialogLoading();
}
