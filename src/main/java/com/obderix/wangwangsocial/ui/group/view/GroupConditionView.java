/*
 * MvpView contract that receives the created Group, an error code and message, or the boolean
 * passed to createMessageIsSend.
 */
package com.obderix.wangwangsocial.ui.group.view;

import com.obderix.base.mvp.MvpView;
import com.obderix.wangwangsocial.data.model.Group;

public interface GroupConditionView extends MvpView {
    void createSuccess(Group group);

    void error(int code, String message);

    void createMessageIsSend(boolean read);
}
