/*
 * Default strategy that builds a new DialogLoading on every call.
 */
package com.garletra.baselib.widget.dialog;

public class SimpleDialogLoadingStrategy implements IDialogLoadingStrategy {
    @Override
    public DialogLoading getDialogLoading() {
        return new DialogLoading();
    }
}
