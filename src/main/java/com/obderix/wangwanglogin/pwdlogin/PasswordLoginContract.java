/*
 * Defines the two sides of password login: the presenter takes a phone number and password, and
 * the view receives either the login result or an error message.
 */
package com.obderix.wangwanglogin.pwdlogin;

import com.garletra.baselib.mvp.IBasePresenter;
import com.garletra.baselib.ui.IBaseView;
import com.obderix.wangwangsocial.modelservice.entities.dto.LoginDTO;

public interface PasswordLoginContract {

  interface View extends IBaseView {

    void loginSuccess(LoginDTO dto);

    void loginError(String error);

  }

  interface Presenter extends IBasePresenter {

    void login(String phone, String pwd);

  }
}
