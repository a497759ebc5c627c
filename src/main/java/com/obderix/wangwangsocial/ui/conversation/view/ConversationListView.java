/*
 * Callbacks for the conversation list screen: show the list, show the recommended users and
 * groups, and remove an entry by position.
 */
package com.obderix.wangwangsocial.ui.conversation.view;

import com.obderix.base.mvp.MvpView;
import com.obderix.wangwangsocial.data.model.Conversation;

import java.util.List;

public interface ConversationListView extends MvpView {

    void showList(List<Conversation> conversations);

    void showRecommendUsers();

    void showRecommendGroups();

    void deleteConversation(boolean isGroup, int position);
}
