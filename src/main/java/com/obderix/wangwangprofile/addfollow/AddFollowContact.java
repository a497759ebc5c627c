/*
 * Pairs the search screen's view with its presenter. The presenter takes a keyword through
 * searchUser and reports back with searchUserSuccess for a found user or searchUserEmpty.
 */
package com.obderix.wangwangprofile.addfollow;

import com.garletra.baselib.mvp.IBasePresenter;
import com.garletra.baselib.ui.IBaseView;
import com.obderix.wangwangsocial.modelservice.entities.dto.SearchUserDTO;

public interface AddFollowContact {
    interface View extends IBaseView{
        void searchUserSuccess(SearchUserDTO userDTO);
        void searchUserEmpty();
    }

    interface Presenter extends IBasePresenter{
        void searchUser(String keyword);
    }
}
