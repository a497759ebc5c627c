/*
 * Receives GroupsPresenter results. In loadDataFail, the flag is true when a page after the first
 * failed.
 */
package com.obderix.wangwangsocial.ui.conversation.view;

import com.obderix.base.mvp.MvpView;
import com.obderix.wangwangsocial.data.model.Group;

import java.util.List;

public interface GroupsView extends MvpView {
    void showGroups(List<Group> list, boolean hasMore);

    void loadDataFail(int errorCode, boolean b);
}
