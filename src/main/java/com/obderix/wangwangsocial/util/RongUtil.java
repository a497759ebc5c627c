package com.obderix.wangwangsocial.util;

import android.text.SpannableString;

import com.obderix.wangwangsocial.data.model.WangGroup;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * The v1.5 side of the IM: clears a chat, switches the message notices, and turns an IM conversation into
 * the row the conversation list shows. A group's chat rooms have ids {@code <groupId>-<roomId>}; room 0 is
 * the group's own room, the one that stands out in the list.
 */
public class RongUtil {

    public static void clearMessage(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Boolean> callback) {
        RongIM.getInstance().clearMessages(type, targetId, callback);
    }

    /**
     * Notices on (true) or off for every conversation there is.
     */
    public static void changeMessageNotifyState(final boolean notify) {
        // Only the conversations the IM holds at call time are switched. A failed list fetch
        // changes nothing and reports nothing.
        RongIM.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                if (conversations == null) {
                    return;
                }
                for (Conversation c : conversations) {
                    // Each switch is sent without a callback, so its outcome is not checked.
                    RongIMClient.getInstance().setConversationNotificationStatus(c.getConversationType(), c.getTargetId(),
                            notify ? Conversation.ConversationNotificationStatus.NOTIFY : Conversation.ConversationNotificationStatus.DO_NOT_DISTURB,
                            null);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
            }
        });
    }

    /**
     * The list row of an IM conversation; null for a kind of conversation the list does not show.
     */
    public static com.obderix.wangwangsocial.data.model.Conversation convertConversation(Conversation item) {
        com.obderix.wangwangsocial.data.model.Conversation row;
        // Only private and group chats get a row. Every other type returns null, which callers
        // have to skip.
        if (item.getConversationType() == Conversation.ConversationType.PRIVATE) {
            row = new com.obderix.wangwangsocial.data.model.Conversation(com.obderix.wangwangsocial.data.model.Conversation.CONVERSATION);
            row.setConversationType(com.obderix.wangwangsocial.data.model.Conversation.ConversationType.PRIVATE);
        } else if (item.getConversationType() == Conversation.ConversationType.GROUP) {
            row = new com.obderix.wangwangsocial.data.model.Conversation(com.obderix.wangwangsocial.data.model.Conversation.CONVERSATION_GROUP);
            row.setConversationType(com.obderix.wangwangsocial.data.model.Conversation.ConversationType.GROUP);
            // Only room 0 of the <groupId>-<roomId> form ends in -0. That conversation is the one
            // set to stand out.
            boolean ownRoom = item.getTargetId().endsWith("-0");
            row.setExtrude(ownRoom);
            // The row's one-item group list is built from the conversation itself. Its group id is
            // the full chat id, room part included.
            WangGroup group = new WangGroup();
            group.setGroupId(item.getTargetId());
            group.setGroupName(item.getConversationTitle());
            group.setGroupHead(item.getPortraitUrl());
            group.setExtrude(ownRoom);
            List<WangGroup> groups = new ArrayList<>();
            groups.add(group);
            row.setGroups(groups);
        } else {
            return null;
        }
        row.setTargetId(item.getTargetId());
        row.setConversationTitle(item.getConversationTitle());
        row.setHeadUrl(item.getPortraitUrl());
        row.setUnReadMessageCount(item.getUnreadMessageCount());
        row.setStick(item.isTop());
        row.setConversationTime(item.getSentTime());
        // A conversation with no latest message shows empty text rather than null.
        row.setMessage(new SpannableString(text(item.getLatestMessage() == null ? null : item.getLatestMessage().getContent())));
        return row;
    }

    /**
     * Only plain text is shown as it is. Every other message kind shows the fixed placeholder.
     */
    private static String text(MessageContent content) {
        if (content == null) {
            return "";
        }
        if (content instanceof TextMessage) {
            return ((TextMessage) content).getContent();
        }
        return "[消息]";
    }
}
