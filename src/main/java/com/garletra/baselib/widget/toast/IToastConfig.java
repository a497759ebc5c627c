/*
 * Supplies the message text that a toast strategy displays.
 */
package com.garletra.baselib.widget.toast;

public interface IToastConfig {
    String getMessage();
}
