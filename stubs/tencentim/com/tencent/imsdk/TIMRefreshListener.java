/* Stand-in for Tencent IM's TIMRefreshListener (com.tencent.imsdk): told when the conversations were (re)loaded after login. */
package com.tencent.imsdk;

import java.util.List;

public interface TIMRefreshListener {
    void onRefresh();

    void onRefreshConversation(List<TIMConversation> conversations);
}
