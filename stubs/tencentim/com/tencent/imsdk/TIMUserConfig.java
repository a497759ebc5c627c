/* Stand-in for Tencent IM's TIMUserConfig (com.tencent.imsdk): the per-user settings and listeners (forced offline, connection, refresh), extended by the ext configs. */
package com.tencent.imsdk;

import com.tencent.imsdk.ext.message.TIMMessageRevokedListener;

public class TIMUserConfig {
    protected TIMFriendshipSettings friendshipSettings;
    protected TIMUserStatusListener userStatusListener;
    protected TIMConnListener connectionListener;
    protected TIMRefreshListener refreshListener;
    protected TIMMessageRevokedListener messageRevokedListener;

    public TIMUserConfig() {
    }

    protected TIMUserConfig(TIMUserConfig from) {
        friendshipSettings = from.friendshipSettings;
        userStatusListener = from.userStatusListener;
        connectionListener = from.connectionListener;
        refreshListener = from.refreshListener;
        messageRevokedListener = from.messageRevokedListener;
    }

    public TIMUserConfig setFriendshipSettings(TIMFriendshipSettings settings) {
        friendshipSettings = settings;
        return this;
    }

    public TIMUserConfig setUserStatusListener(TIMUserStatusListener listener) {
        userStatusListener = listener;
        return this;
    }

    public TIMUserConfig setConnectionListener(TIMConnListener listener) {
        connectionListener = listener;
        return this;
    }

    public TIMUserConfig setRefreshListener(TIMRefreshListener listener) {
        refreshListener = listener;
        return this;
    }
}
