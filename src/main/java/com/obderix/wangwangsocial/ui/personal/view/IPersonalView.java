/*
 * View contract that receives the LoginUserBean to show, and an advertisement URL string.
 */
package com.obderix.wangwangsocial.ui.personal.view;

import com.obderix.base.mvp.MvpView;
import com.obderix.wangwangsocial.data.model.LoginUserBean;

/**
 * Mvp Person-mvpView
 */
public interface IPersonalView extends MvpView{
    void setInfor(LoginUserBean user);

    void showAdvertisement(String url);
}
