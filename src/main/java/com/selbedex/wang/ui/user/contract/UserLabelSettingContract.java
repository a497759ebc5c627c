/*
 * View callbacks for label setting: a list of hot labels to show, progress toggles, and a signal
 * that adding has finished.
 */
package com.selbedex.wang.ui.user.contract;

import com.selbedex.base.mvp.BaseView;
import com.selbedex.wang.entities.UserLabelEntity;

import java.util.List;

public interface UserLabelSettingContract {
    interface View extends BaseView {
        void showHotLabels(List<UserLabelEntity> list);
        void showProgress();
        void hideProgress();
        void addComplete();
    }
}
