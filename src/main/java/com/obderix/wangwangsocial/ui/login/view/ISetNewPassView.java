/*
 * View contract for setting a new password, exposing only navigation.
 */
package com.obderix.wangwangsocial.ui.login.view;

import com.obderix.base.mvp.MvpView;

public interface ISetNewPassView extends MvpView {
    void jumpActivity();
}
