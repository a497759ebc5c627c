package com.obderix.wangwangsocial.ui.personal.view;

import com.obderix.base.mvp.MvpView;

/**
 * Mvp关于我们界面view
 */
public interface IAboutUsView extends MvpView{

}
