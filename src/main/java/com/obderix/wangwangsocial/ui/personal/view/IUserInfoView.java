/*
 * View contract that receives the LoginUserBean to show, and a boolean saying whether that user is
 * a friend.
 */
package com.obderix.wangwangsocial.ui.personal.view;

import com.obderix.base.mvp.MvpView;
import com.obderix.wangwangsocial.data.model.LoginUserBean;

/**
 * Mvp user_info view
 */
public interface IUserInfoView extends MvpView{
    void setInfor(LoginUserBean user);

    void showIsFriend(boolean b);
}
