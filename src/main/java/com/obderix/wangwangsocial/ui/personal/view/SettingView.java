/*
 * View contract that is told, as a boolean, whether a newer version is available.
 */
package com.obderix.wangwangsocial.ui.personal.view;

import com.obderix.base.mvp.MvpView;

public interface SettingView extends MvpView{
    void showHaveNewVersion(boolean b);
}
