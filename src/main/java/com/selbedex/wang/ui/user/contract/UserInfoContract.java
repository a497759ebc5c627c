/*
 * View callbacks for editing user info: progress toggles, a completion call that carries a key
 * string, a label list to show, and error codes.
 */
package com.selbedex.wang.ui.user.contract;

import com.selbedex.base.mvp.BaseView;
import com.selbedex.wang.entities.UserLabelEntity;

import java.util.List;

public interface UserInfoContract {
    interface View extends BaseView {
        void showProgress();
        void hideProgress();
        void updateComplete(String key);
        void showInfo(List<UserLabelEntity> labels);
        void onError(int errorCode);
    }
}
