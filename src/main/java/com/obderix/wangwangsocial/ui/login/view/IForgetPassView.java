/*
 * View contract for the forgot-password screen, which supplies the phone and code and navigates
 * with a UserInformation.
 */
package com.obderix.wangwangsocial.ui.login.view;

import com.obderix.base.mvp.MvpView;
import com.obderix.wangwangsocial.data.model.UserInformation;

public interface IForgetPassView extends MvpView {
    String getPhone();

    String getCode();

    void jumpActivity(UserInformation userInformation);
}
