/*
 * MvpView contract that receives a DiscussionGroupSettingModel to show, a getSettingError code and
 * message, or a success notice after a setting is applied.
 */
package com.obderix.wangwangsocial.ui.group.view;

import com.obderix.base.mvp.MvpView;
import com.obderix.wangwangsocial.data.model.DiscussionGroupSettingModel;

public interface IDiscussionGroupSettingView extends MvpView{

    void showSetting(DiscussionGroupSettingModel settingModel);

    void getSettingError(int code, String msg);

    void setSuccess();

}
