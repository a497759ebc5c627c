/*
 * MvpView contract that reports an update success or an error code and message.
 */
package com.obderix.wangwangsocial.ui.group.view;

import com.obderix.base.mvp.MvpView;

public interface GroupModView  extends MvpView{
    void updateSuccess();
    void error(int code, String message);
}
