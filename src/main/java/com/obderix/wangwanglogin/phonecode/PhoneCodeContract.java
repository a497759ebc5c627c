/*
 * Pairs the SMS code screen's presenter requests with view callbacks: each of the four presenter
 * calls (getCode, checkCode, login, bindPhone) reports back through a matching success and error
 * method on View.
 */
package com.obderix.wangwanglogin.phonecode;

import com.garletra.baselib.mvp.IBasePresenter;
import com.garletra.baselib.ui.IBaseView;
import com.obderix.wangwangsocial.modelservice.entities.dto.LoginDTO;

public interface PhoneCodeContract {

    interface Presenter extends IBasePresenter {

        /**
         * type is passed through to the SMS request; the activity uses 6 for login and 4 for
         * binding.
         */
        void getCode(String phone, int type);

        void checkCode(String phone, String code);

        void login(String phone, String code);

        void bindPhone(String phone, String code, String type);
    }

    interface View extends IBaseView {

        void getCodeSuccess();

        void getCodeError(String message);

        void checkCodeSuccess();

        void checkCodeError(String message);

        void loginSuccess(LoginDTO userInfo);

        void loginError(String message);

        void bindPhoneSuccess();

        void bindPhoneError(String message);

    }
}
