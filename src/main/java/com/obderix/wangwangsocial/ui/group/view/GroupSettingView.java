/*
 * MvpView contract that reports update success, errors, and a setValidation callback with no
 * arguments.
 */
package com.obderix.wangwangsocial.ui.group.view;

import com.obderix.base.mvp.MvpView;

public interface GroupSettingView extends MvpView {
    void updateSuccess();
    void error(int code, String message);
    void setValidation();
}
