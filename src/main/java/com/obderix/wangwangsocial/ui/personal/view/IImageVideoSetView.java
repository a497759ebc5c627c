package com.obderix.wangwangsocial.ui.personal.view;

import com.obderix.base.mvp.MvpView;

/**
 * Mvp视频图像设置界面view
 */
public interface IImageVideoSetView extends MvpView{

}
