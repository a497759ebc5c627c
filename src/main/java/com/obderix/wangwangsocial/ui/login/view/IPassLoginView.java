/*
 * View contract for password login: it supplies the phone and password, can clear either field,
 * and navigates to a target name.
 */
package com.obderix.wangwangsocial.ui.login.view;

import com.obderix.base.mvp.MvpView;

public interface IPassLoginView extends MvpView {

    String getPhone();

    String getPass();

    void clearPhone();

    void clearPass();

    void jumpActivity(String targetUrl);
}
