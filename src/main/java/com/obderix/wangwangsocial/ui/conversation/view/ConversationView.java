/*
 * Callbacks for a conversation screen: member count, a title built from WangGroup items, a group
 * list, share state and a dissolve notice.
 */
package com.obderix.wangwangsocial.ui.conversation.view;

import com.obderix.base.mvp.MvpView;
import com.obderix.wangwangsocial.data.model.Group;
import com.obderix.wangwangsocial.data.model.WangGroup;

import java.util.List;

public interface ConversationView extends MvpView{

    void showMemberCount(int count);

    void showTitle(List<WangGroup> wangGroups);

    void setGroups(List<Group> groups);

    void showShare(boolean hasWang);

    void showDissolveToast();
}
