/*
 * View contract that receives a Wallet object so the screen can show the money.
 */
package com.obderix.wangwangsocial.ui.personal.view;

import com.obderix.base.mvp.MvpView;
import com.obderix.wangwangsocial.data.model.Wallet;

public interface IMyAccountView extends MvpView {
    void showMyMoney(Wallet wallet);
}
