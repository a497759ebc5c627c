/*
 * MvpView contract that reports a Wallet, payment success, attendance, an ApplyAttend result after
 * applying, or an error code and message.
 */
package com.obderix.wangwangsocial.ui.group.view;

import com.obderix.base.mvp.MvpView;
import com.obderix.wangwangsocial.data.model.ApplyAttend;
import com.obderix.wangwangsocial.data.model.Wallet;

public interface GroupAttendView extends MvpView {
    void getWallet(Wallet wallet);
    void paySuccess();
    void attendGroup();
    void applySuccess(ApplyAttend applyAttend);
    void error(int code, String message);

}
