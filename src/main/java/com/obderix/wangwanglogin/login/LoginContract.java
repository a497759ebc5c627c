package com.obderix.wangwanglogin.login;

import com.garletra.baselib.mvp.IBasePresenter;
import com.garletra.baselib.ui.IBaseView;
import com.obderix.wangwangsocial.modelservice.entities.dto.LoginDTO;

/**
 * Contract between the login screen and its presenter: the SMS code for a phone login, and the
 * sign-in with a third-party platform's user.
 */
public interface LoginContract {

    interface View extends IBaseView {

        void getCodeSuccess();

        void getCodeError(String message);

        void loginSuccess(LoginDTO dto);

        void loginError(String message);
    }

    interface Presenter extends IBasePresenter {

        void getCode(String phone);

        void platformLogin(int platform, String uid, String nickname, String headUrl, int sex);
    }
}
