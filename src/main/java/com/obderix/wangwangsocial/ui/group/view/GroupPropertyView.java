/*
 * MvpView contract that reports payment success, a CreateGroupApply when payment is still needed,
 * or an error code and message.
 */
package com.obderix.wangwangsocial.ui.group.view;

import com.obderix.base.mvp.MvpView;
import com.obderix.wangwangsocial.data.model.CreateGroupApply;

public interface GroupPropertyView extends MvpView {
    void paySuccess();
    void needPay(CreateGroupApply createGroupApply);
    void error(int code, String message);
}
