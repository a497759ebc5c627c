/* Stand-in for Tencent IM's TIMMessage (com.tencent.imsdk): one message (its elements, conversation, sender, state, time). */
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

public class TIMMessage {
    final List<TIMElem> elems = new ArrayList<>();
    TIMConversation conversation;
    String sender;
    boolean self;
    TIMMessageStatus status = TIMMessageStatus.Sending;
    long timeMillis = System.currentTimeMillis();
    long seq;

    public TIMMessage() {
    }

    public int addElement(TIMElem elem) {
        if (elem == null) {
            return 1;
        }
        elems.add(elem);
        return 0;
    }

    public TIMElem getElement(int i) {
        return i >= 0 && i < elems.size() ? elems.get(i) : null;
    }

    public long getElementCount() {
        return elems.size();
    }

    public TIMConversation getConversation() {
        return conversation;
    }

    public String getSender() {
        return sender;
    }

    public boolean isSelf() {
        return self;
    }

    public TIMMessageStatus status() {
        return status;
    }

    /** Seconds since the epoch. */
    public long timestamp() {
        return timeMillis / 1000;
    }
}
