/*
 * MvpView contract that shows a balance with an enough-funds flag, code check and join results,
 * and also supplies its total code string and host Activity.
 */
package com.obderix.wangwangsocial.ui.group.view;

import android.app.Activity;

import com.obderix.base.mvp.MvpView;

public interface IJoinGroupCheckView extends MvpView{

    void showBalance(double balance, boolean isEnough);

    void checkCodeResult(boolean isSuccess);

    void joinSuccess();

    String getTotalCode();

    Activity getActivity();

}
