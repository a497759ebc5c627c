/*
 * View contract that receives privacy settings as a list of PrivacySettingModel, unlike the single
 * model that PrivateDetailsView gets.
 */
package com.obderix.wangwangsocial.ui.personal.view;

import com.obderix.base.mvp.MvpView;
import com.obderix.wangwangsocial.data.model.PrivacySettingModel;

import java.util.List;

/**
 * Mvp 重要信息管理界面view
 */
public interface PrivateSettingView extends MvpView {
    void readSetting(List<PrivacySettingModel> data);
}
