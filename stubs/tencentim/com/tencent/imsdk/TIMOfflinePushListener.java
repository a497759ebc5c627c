/* Stand-in for Tencent IM's TIMOfflinePushListener (com.tencent.imsdk): told of a message received while the app is in the background. */
package com.tencent.imsdk;

public interface TIMOfflinePushListener {
    void handleNotification(TIMOfflinePushNotification notification);
}
