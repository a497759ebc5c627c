/* Stand-in for Tencent IM's TIMConversationExt (com.tencent.imsdk.ext.message): a conversation's history, unread count, read mark and revoking. */
package com.tencent.imsdk.ext.message;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.List;

public class TIMConversationExt {
    private final TIMConversation conversation;

    public TIMConversationExt(TIMConversation conversation) {
        this.conversation = conversation;
    }

    public long getUnreadMessageNum() {
        return TIMManager.getInstance().unread(conversation);
    }

    /** Up to count messages older than last (null: the newest), newest first. */
    public void getMessage(int count, TIMMessage last, TIMValueCallBack<List<TIMMessage>> callback) {
        TIMManager.getInstance().history(conversation, count, last, callback);
    }

    /**
     * Ignores lastRead and marks all read; the SDK stops at lastRead.
     */
    public void setReadMessage(TIMMessage lastRead, TIMCallBack callback) {
        TIMManager.getInstance().markRead(conversation, callback);
    }

    public void revokeMessage(TIMMessage message, TIMCallBack callback) {
        TIMManager.getInstance().revoke(conversation, message, callback);
    }
}
