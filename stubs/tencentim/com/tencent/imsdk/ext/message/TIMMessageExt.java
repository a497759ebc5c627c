/* Stand-in for Tencent IM's TIMMessageExt (com.tencent.imsdk.ext.message): removing a message, matching it to a locator. */
package com.tencent.imsdk.ext.message;

import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;

public class TIMMessageExt {
    private final TIMMessage message;

    public TIMMessageExt(TIMMessage message) {
        this.message = message;
    }

    public boolean remove() {
        return TIMManager.getInstance().remove(message);
    }

    public boolean checkEquals(TIMMessageLocator locator) {
        return locator != null && message.getConversation() != null
                && locator.type == message.getConversation().getType()
                && locator.peer.equals(message.getConversation().getPeer())
                && locator.seq == TIMManager.getInstance().seqOf(message);
    }
}
