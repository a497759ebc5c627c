/*
 * View contract used by SetNickNamePresenter; jumpActivity receives a profile or null, with
 * targets such as SetSexActivity, PassLoginActivity or U_share.
 */
package com.obderix.wangwangsocial.ui.login.view;

import com.obderix.base.mvp.MvpView;
import com.obderix.wangwangsocial.data.model.UserInformation;

public interface ISetNickNameView extends MvpView {
    String getNickName();

    void clearNickName();

    void jumpActivity(UserInformation userInformation,String targetUrl);
}
