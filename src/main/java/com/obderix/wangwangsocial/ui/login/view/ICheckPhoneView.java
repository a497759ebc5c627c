/*
 * View contract for a phone check screen: it supplies the entered code and receives either
 * code-request success or an error code with its message.
 */
package com.obderix.wangwangsocial.ui.login.view;

import com.obderix.base.mvp.MvpView;

public interface ICheckPhoneView extends MvpView {

    String getTotalCode();

    void jumpActivity();

    void getCodeSuccess();

    void getCodeError(int code, String message);
}
