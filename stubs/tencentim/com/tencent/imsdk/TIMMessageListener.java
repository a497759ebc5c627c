/* Stand-in for Tencent IM's TIMMessageListener (com.tencent.imsdk): told the new messages received. */
package com.tencent.imsdk;

import java.util.List;

public interface TIMMessageListener {
    boolean onNewMessages(List<TIMMessage> messages);
}
