/*
 * Paged friend-list callbacks: in showFriends the success flag comes before the refresh flag, and
 * failures report a code and the refresh flag.
 */
package com.obderix.wangwangsocial.ui.personal.view;

import com.obderix.base.mvp.MvpView;
import com.obderix.wangwangsocial.data.model.UserFriend;

import java.util.List;

public interface IUFriendView extends MvpView{
    void showFriends(List<UserFriend> friends, boolean isSucess, boolean isRefreash);

    void getFriendsError(int code, boolean isRefresh);
}
