/*
 * MvpView contract that receives friend lists flagged as a load-more page or not and as having
 * more or not, load failures flagged the same way, and invitation outcomes.
 */
package com.obderix.wangwangsocial.ui.group.view;

import com.obderix.base.mvp.MvpView;
import com.obderix.wangwangsocial.data.model.UserFriend;

import java.util.List;

public interface IWangFriendsView extends MvpView {

    void showFriends(List<UserFriend> userFriends, boolean loadMore, boolean hasMore);

    void loadDataFail(int errCode, boolean loadMore);

    void invitationError(String msg);

    void invitationSuccess();

}
