/*
 * MvpView contract that receives GroupSettingInfo, a textCode string on joinSuccess, quit and
 * delete notices, or an error code and message.
 */
package com.obderix.wangwangsocial.ui.group.view;

import com.obderix.base.mvp.MvpView;
import com.obderix.wangwangsocial.data.model.GroupSettingInfo;

public interface GroupInfoView extends MvpView {
    void getGroupSettingInfo(GroupSettingInfo info);
    void joinSuccess(String textCode);
    void quiteGroup();
    void deleteGroup();
    void error(int code, String message);
}
