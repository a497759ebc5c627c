/*
 * Receives FriendsPresenter results. In loadDataFail, the flag is true when a page after the first
 * failed.
 */
package com.obderix.wangwangsocial.ui.conversation.view;

import com.obderix.base.mvp.MvpView;
import com.obderix.wangwangsocial.data.model.UserFriend;

import java.util.List;

public interface FriendsView extends MvpView {

    void showFriends(List<UserFriend> list, boolean hasNext);

    void loadDataFail(int errorCode, boolean b);
}
