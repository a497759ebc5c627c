/*
 * Process-wide holder that hands out DialogLoading instances through a pluggable strategy.
 * setStrategy must be called before getDialogLoading, which asserts that a strategy is set.
 */
package com.garletra.baselib.widget.dialog;

import com.garletra.baselib.util.PreconditionUtil;

public class DialogLoadingHelper {
    private IDialogLoadingStrategy mStrategy;

    private DialogLoadingHelper() {

    }

    public static DialogLoadingHelper getInstance() {
        return SingletonHolder.instance;
    }

    public void setStrategy(IDialogLoadingStrategy strategy) {
        mStrategy = strategy;
    }

    public DialogLoading getDialogLoading() {
        PreconditionUtil.assertNotNull(mStrategy, "Strategy can no be null");
        return mStrategy.getDialogLoading();
    }

    /**
     * The instance is created on the first call to getInstance, and JVM class initialization makes
     * that creation thread-safe.
     */
    private static class SingletonHolder {
        private static DialogLoadingHelper instance = new DialogLoadingHelper();
    }
}
