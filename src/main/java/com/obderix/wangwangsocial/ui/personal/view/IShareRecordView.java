package com.obderix.wangwangsocial.ui.personal.view;

import com.obderix.base.mvp.MvpView;

/**
 * Mvp 分享记录界面view
 */
public interface IShareRecordView extends MvpView{

}
