/*
 * MvpView contract that receives a default cover URL or an error code and message.
 */
package com.obderix.wangwangsocial.ui.group.view;

import com.obderix.base.mvp.MvpView;

public interface GroupCreateView extends MvpView{
    void getDefaultCover(String url);
    void error(int code, String message);
}
