package com.obderix.wangwangsocial.ui.personal.view;

import com.obderix.base.mvp.MvpView;

/**
 * Mvp装扮装饰界面view
 */
public interface IDressUpView extends MvpView{

}
