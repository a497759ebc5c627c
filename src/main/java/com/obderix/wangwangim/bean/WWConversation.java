/*
 * Wraps an IM SDK conversation for display in a conversation list. The constructor takes the peer
 * id as the identity and maps only C2C conversations to PRIVATE, so any other kind keeps a null
 * type. Name and portrait come from the cached friend profile of that peer. Summary, time and sort
 * key come from the last message handed in through setLastMessage, falling back to an empty string
 * or 0 while none is set. compareTo puts pinned conversations first and then orders by newest last
 * message.
 */
package com.obderix.wangwangim.bean;

import android.support.annotation.NonNull;

import com.obderix.wangwangim.helper.FriendShipHelper;
import com.obderix.wangwangim.helper.StickHelper;
import com.obderix.wangwangim.message.Message;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.ext.message.TIMConversationExt;

public class WWConversation implements Comparable {
    private TIMConversation mConversation;
    private WWConversationType conversationType;
    private String identify;

    /**
     * Null until setLastMessage is called, so every method reading it guards against null.
     */
    private Message lastMessage;

    public TIMConversation getmConversation() {
        return mConversation;
    }

    public WWConversationType getConversationType() {
        return conversationType;
    }

    public void setLastMessage(Message lastMessage) {
        this.lastMessage = lastMessage;
    }

    public WWConversation(@NonNull TIMConversation conversation) {
        mConversation = conversation;
        if (conversation.getType() == TIMConversationType.C2C) {
            conversationType = WWConversationType.PRIVATE;
        }
        identify = conversation.getPeer();
    }

    /**
     * 获取会话 ID
     */
    public String getIdentify() {
        return identify;
    }

    /**
     * 获取会话最后一条消息
     */
    public String getLastMessageSummary() {
        if (lastMessage == null) {
            return "";
        } else {
            return lastMessage.getSummary();
        }
    }

    /**
     * 获取用户昵称
     */
    public String getName() {
        if (conversationType == WWConversationType.PRIVATE) {
            WWUserProfile profile = FriendShipHelper.getInstance().getFriendProfile(identify);
            if (profile != null) {
                return profile.getName();
            }
        }
        // Reached for non-private conversations and for peers with no cached friend profile.
        return "";
    }

    /**
     * 获取用户头像
     */
    public String getPortrait() {
        if (conversationType == WWConversationType.PRIVATE) {
            WWUserProfile profile = FriendShipHelper.getInstance().getFriendProfile(identify);
            if (profile != null) {
                return profile.getPortrait();
            }
        }
        return "";
    }

    /**
     * 获取会话时间
     */
    public String getTime() {
        if (lastMessage != null) {
            long time = lastMessage.getMessage().timestamp();
            return lastMessage.getChatTimeStr(time);
        }
        return "";
    }

    /**
     * 获取未读消息数量
     */
    public int getUnReadNum() {
        if (mConversation != null) {
            // The SDK count is a long and is narrowed to int here.
            return (int) new TIMConversationExt(mConversation).getUnreadMessageNum();
        }
        return 0;
    }

    /**
     * 获取最后一条消息时间
     */
    public long getLastMessageTime() {
        // 0 for a conversation with no last message, which makes it sort after any conversation
        // with a positive timestamp.
        if (lastMessage == null) {
            return 0;
        } else {
            return lastMessage.getMessage().timestamp();
        }
    }

    /**
     * Equality uses only the peer id and the type; the last message and the SDK object are
     * ignored.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || o.getClass() != getClass()) {
            return false;
        }
        WWConversation c = (WWConversation) o;
        if (!c.getIdentify().equals(identify)) {
            return false;
        }
        if (c.getConversationType() != conversationType) {
            return false;
        }
        return true;
    }

    @Override
    public int compareTo(@NonNull Object o) {
        if (o instanceof WWConversation) {
            WWConversation conversation = (WWConversation) o;
            long sub = conversation.getLastMessageTime() - getLastMessageTime();
            if (StickHelper.getInstance().isStick(conversation)) {
                if (!StickHelper.getInstance().isStick(this)) {
                    return 1;
                }
            } else {
                if (StickHelper.getInstance().isStick(this)) {
                    return -1;
                }
            }
            if (sub > 0) {
                return 1;
            } else if (sub < 0) {
                return -1;
            } else {
                return 0;
            }
        }
        throw new ClassCastException();
    }
}
