/*
 * View contract for choosing a login way; gotoLogin receives an optional profile and the target
 * name to navigate to.
 */
package com.obderix.wangwangsocial.ui.login.view;

import com.obderix.base.mvp.MvpView;
import com.obderix.wangwangsocial.data.model.UserInformation;

public interface IChoseLoginWayView extends MvpView {
    void gotoLogin(UserInformation userInformation, String targetUrl);
}
