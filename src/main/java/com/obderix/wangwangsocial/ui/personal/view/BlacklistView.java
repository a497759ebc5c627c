/*
 * View contract for the blacklist screen: it receives the list of blocked friends, and the list
 * position of an entry whose deletion succeeded.
 */
package com.obderix.wangwangsocial.ui.personal.view;

import com.obderix.base.mvp.MvpView;
import com.obderix.wangwangsocial.data.model.BlackFriendModel;

import java.util.List;

public interface BlacklistView extends MvpView{
    void  showBlackFriends(List<BlackFriendModel> blackFriends);

    void showDeleteSuccess(int pos);
}
