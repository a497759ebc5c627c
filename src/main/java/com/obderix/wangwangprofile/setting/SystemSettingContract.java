/*
 * Pairs the settings view and presenter: version() fetches the newest release, and the view
 * receives it through getVersionSuccess.
 */
package com.obderix.wangwangprofile.setting;

import com.garletra.baselib.mvp.IBasePresenter;
import com.garletra.baselib.ui.IBaseView;
import com.obderix.wangwangsocial.modelservice.entities.dto.VersionDTO;

public interface SystemSettingContract {


    interface View extends IBaseView {
        void getVersionSuccess(VersionDTO version);
    }

    interface Presenter extends IBasePresenter {

        void version();
    }


}
