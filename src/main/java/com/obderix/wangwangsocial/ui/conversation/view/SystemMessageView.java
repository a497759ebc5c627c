/*
 * Receives SystemMessagePresenter results. The maxPage argument actually carries the has-next
 * flag, and passComplete gets the row position of an accepted request.
 */
package com.obderix.wangwangsocial.ui.conversation.view;

import com.obderix.base.mvp.MvpView;
import com.obderix.wangwangsocial.data.model.SystemMessage;

import java.util.List;

public interface SystemMessageView extends MvpView {
    void showData(List<SystemMessage> systemMessages, boolean refresh, boolean maxPage);

    void loadFail(boolean refresh);

    void passComplete(int position);
}
