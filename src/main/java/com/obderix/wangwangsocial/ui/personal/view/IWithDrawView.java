/*
 * View contract with success and error callbacks that take no parameters.
 */
package com.obderix.wangwangsocial.ui.personal.view;

import com.obderix.base.mvp.MvpView;

public interface IWithDrawView extends MvpView{
    void showError();

    void showSuccess();
}
