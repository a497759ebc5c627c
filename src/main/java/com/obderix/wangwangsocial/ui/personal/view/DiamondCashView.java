/*
 * View contract with one callback that reports whether a cash operation succeeded.
 */
package com.obderix.wangwangsocial.ui.personal.view;

import com.obderix.base.mvp.MvpView;

public interface DiamondCashView extends MvpView {
    void cashComplete(boolean success);
}
