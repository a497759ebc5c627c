/* Stand-in for Tencent IM's TIMConversationType (com.tencent.imsdk): the kinds of conversation. */
package com.tencent.imsdk;

public enum TIMConversationType {
    Invalid, C2C, Group, System
}
