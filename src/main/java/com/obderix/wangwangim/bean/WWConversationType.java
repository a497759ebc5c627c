/*
 * The only conversation kind; WWConversation assigns it just to C2C conversations.
 */
package com.obderix.wangwangim.bean;

public enum WWConversationType {
    PRIVATE   // 单聊消息
}
