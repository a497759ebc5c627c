/*
 * View contract that receives a new head-image URL and can be told to finish its activity.
 */
package com.obderix.wangwangsocial.ui.personal.view;

import com.obderix.base.mvp.MvpView;

public interface IChangeInfoView extends MvpView{

    void setHead(String pic_url);

    void finishActivity();
}
