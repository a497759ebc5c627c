/*
 * View contract used by SetPhonePassPresenter; showPhoneIsExist receives true only when the
 * server's exist flag equals 1.
 */
package com.obderix.wangwangsocial.ui.login.view;

import com.obderix.base.mvp.MvpView;

public interface ISetPhonePassView extends MvpView {
    String getPhone();
    void clearPhone();
    String getPass();
    void clearPass();
    void showPhoneIsExist(boolean isExist);

}
