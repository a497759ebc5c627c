/*
 * Pairs the profile screen's view and presenter: the presenter loads a user's profile by id and
 * the view receives the result through getProfileSucc.
 */
package com.obderix.wangwangprofile.profile;

import com.garletra.baselib.mvp.IBasePresenter;
import com.garletra.baselib.ui.IBaseView;
import com.obderix.wangwangsocial.modelservice.entities.dto.UserInfoDTO;

public interface ProfileContract {

    interface View extends IBaseView {
        void getProfileSucc(UserInfoDTO dto);
    }

    interface Presenter extends IBasePresenter {
        void getProfile(Integer userId);
    }
}
