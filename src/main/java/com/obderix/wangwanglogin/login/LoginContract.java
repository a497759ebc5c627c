package com.obderix.wangwanglogin.login;

import com.obderix.wangwanglogin.phonecode.PhoneCodeContract;

/**
 * Contract between the login screen and its presenter: the SMS code for a phone login (the code
 * screen's own presenter, PhoneCodePresenter), and the sign-in with a third-party platform's user.
 */
public interface LoginContract {

    interface View extends PhoneCodeContract.View {
    }

    interface Presenter extends PhoneCodeContract.Presenter {

        /**
         * Signs in as the given platform's user, identified by uid, with nickname, headUrl and sex
         * as profile values.
         */
        void platformLogin(int platform, String uid, String nickname, String headUrl, int sex);
    }
}
