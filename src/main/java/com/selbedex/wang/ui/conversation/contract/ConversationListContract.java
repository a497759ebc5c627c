/*
 * Conversation list view contract: show RongIM conversations, show a not-connected state, and
 * refresh after deleting an item at a position.
 */
package com.selbedex.wang.ui.conversation.contract;

import com.selbedex.base.mvp.BaseView;

import io.rong.imkit.model.UIConversation;

import java.util.List;

public interface ConversationListContract {
    interface View extends BaseView {
        void showList(List<UIConversation> list);
        void showWithoutConnected();
        void deleteItemRefresh(boolean isRefresh, int position);
    }
}
