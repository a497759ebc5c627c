/*
 * View contract whose only addition to MvpView is returning its Activity.
 */
package com.obderix.wangwangsocial.ui.personal.view;

import android.app.Activity;

import com.obderix.base.mvp.MvpView;

public interface ITopUpView extends MvpView{

    Activity getActivity();
}
