/*
 * View contract that receives one PrivacySettingModel read result, a save-success callback, and a
 * list of GroupInfo.
 */
package com.obderix.wangwangsocial.ui.personal.view;

import com.obderix.base.mvp.MvpView;
import com.obderix.wangwangsocial.data.model.GroupInfo;
import com.obderix.wangwangsocial.data.model.PrivacySettingModel;

import java.util.List;

public interface PrivateDetailsView extends MvpView {
    void readSetting(PrivacySettingModel data);

    void saveSettingSuccess();

    void groupList(List<GroupInfo> data);
}
