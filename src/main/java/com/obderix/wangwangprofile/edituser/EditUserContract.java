/*
 * Defines the contract between the edit-profile screen and its presenter. The view asks the
 * presenter to save an update or load region data, and the presenter answers through the two
 * success callbacks.
 */
package com.obderix.wangwangprofile.edituser;

import com.garletra.baselib.mvp.IBasePresenter;
import com.garletra.baselib.ui.IBaseView;
import com.obderix.wangwangprofile.view.dialog.Province;
import com.obderix.wangwangsocial.modelservice.entities.dto.UpdateUserInfoDTO;

public interface EditUserContract {

    interface View extends IBaseView {

        void updateUserInfoSuccess();

        void getRegionSuccess(Province province);
    }

    interface Presenter extends IBasePresenter {
        void updateUserInfo(UpdateUserInfoDTO updateUserInfo);

        void getRegion();
    }
}
