/*
 * Minimal IToastConfig that holds one message, passed in at construction and returned unchanged.
 */
package com.garletra.baselib.widget.toast;

public class SimpleToastConfig implements IToastConfig {
    private String mMessage;

    public SimpleToastConfig(String message){
        mMessage = message;
    }

    @Override
    public String getMessage() {
        return mMessage;
    }
}
