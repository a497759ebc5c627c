/* Stand-in for Tencent IM's TIMMessageRevokedListener (com.tencent.imsdk.ext.message): told that a message was taken back. */
package com.tencent.imsdk.ext.message;

public interface TIMMessageRevokedListener {
    void onMessageRevoked(TIMMessageLocator locator);
}
