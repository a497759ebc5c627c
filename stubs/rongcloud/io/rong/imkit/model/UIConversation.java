/*
 * Stand-in for RongCloud IMKit's UIConversation (io.rong.imkit.model): a conversation as a row of the
 * conversation list: title and icon (from the user/group info the kit holds), newest content and time, unread.
 */
package io.rong.imkit.model;

import android.net.Uri;
import android.text.SpannableString;
import android.text.Spannable;

import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

public class UIConversation {
    private Conversation.ConversationType conversationType;
    private String targetId;
    private String title;
    private Uri iconUrl;
    private String content = "";
    private long time;
    private int unread;
    private boolean top;

    /**
     * gatherState is ignored in this stub, unlike IMKit, where it marks a row that gathers every
     * conversation of that type into one.
     */
    public static UIConversation obtain(Message message, boolean gatherState) {
        UIConversation c = new UIConversation();
        c.conversationType = message.getConversationType();
        c.targetId = message.getTargetId();
        c.describe();
        c.updateConversation(message, gatherState);
        return c;
    }

    public static UIConversation obtain(Conversation conversation, boolean gatherState) {
        UIConversation c = new UIConversation();
        c.conversationType = conversation.getConversationType();
        c.targetId = conversation.getTargetId();
        c.top = conversation.isTop();
        c.describe();
        if (conversation.getConversationTitle() != null) {
            c.title = conversation.getConversationTitle();
        }
        if (conversation.getLatestMessage() != null) {
            c.content = text(conversation.getLatestMessage().getContent());
            c.time = conversation.getLatestMessage().getSentTime();
        }
        c.unread = conversation.getUnreadMessageCount();
        return c;
    }

    private void describe() {
        title = targetId;
        if (conversationType == Conversation.ConversationType.GROUP) {
            Group g = RongUserInfoManager.getInstance().getGroupInfo(targetId);
            if (g != null) {
                updateConversation(g);
            }
        } else {
            UserInfo u = RongUserInfoManager.getInstance().getUserInfo(targetId);
            if (u != null) {
                updateConversation(u);
            }
        }
    }

    /**
     * Non-text content shows its toString() in this stub, unlike IMKit, which asks the template
     * registered for the message type for a summary.
     */
    static String text(MessageContent content) {
        if (content instanceof TextMessage) {
            return ((TextMessage) content).getContent();
        }
        return content == null ? "" : content.toString();
    }

    public void updateConversation(Message message, boolean gatherState) {
        content = text(message.getContent());
        time = message.getSentTime();
        if (message.getMessageDirection() == Message.MessageDirection.RECEIVE && !message.getReceivedStatus().isRead()) {
            unread++;
        }
    }

    public void updateConversation(Group group) {
        if (group.getId().equals(targetId) && conversationType == Conversation.ConversationType.GROUP) {
            title = group.getName();
            iconUrl = group.getPortraitUri();
        }
    }

    public void updateConversation(UserInfo userInfo) {
        if (userInfo.getUserId().equals(targetId) && conversationType != Conversation.ConversationType.GROUP) {
            title = userInfo.getName();
            iconUrl = userInfo.getPortraitUri();
        }
    }

    public void clearUnRead(Conversation.ConversationType type, String targetId) {
        if (type == conversationType && targetId.equals(this.targetId)) {
            unread = 0;
        }
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public String getConversationTargetId() {
        return targetId;
    }

    public String getUIConversationTitle() {
        return title;
    }

    public Uri getIconUrl() {
        return iconUrl;
    }

    public Spannable getConversationContent() {
        return new SpannableString(content == null ? "" : content);
    }

    public long getUIConversationTime() {
        return time;
    }

    public int getUnReadMessageCount() {
        return unread;
    }

    public boolean isTop() {
        return top;
    }
}
