/* Stand-in for Tencent IM's TIMMessageLocator (com.tencent.imsdk.ext.message): names one message (conversation and sequence). */
package com.tencent.imsdk.ext.message;

import com.tencent.imsdk.TIMConversationType;

public class TIMMessageLocator {
    final TIMConversationType type;
    final String peer;
    final long seq;

    public TIMMessageLocator(TIMConversationType type, String peer, long seq) {
        this.type = type;
        this.peer = peer;
        this.seq = seq;
    }
}
