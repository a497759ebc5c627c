/*
 * Caches friend profiles by user id in a concurrent map, filled only when async IM profile
 * requests succeed. Creating the singleton requests every local conversation's peer. A lookup that
 * misses starts a request of its own, so a profile becomes visible only on a call made after its
 * request has succeeded.
 */
package com.obderix.wangwangim.helper;

import com.obderix.wangwangim.bean.WWUserProfile;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.message.TIMManagerExt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 好友资料缓存：会话对方的昵称、头像，从 IM 资料取回
 */
public class FriendShipHelper {

    private static FriendShipHelper sInstance;

    private final Map<String, WWUserProfile> mProfiles = new ConcurrentHashMap<>();

    private FriendShipHelper() {
        // The first getInstance call therefore already asks the SDK for all current peers.
        refresh();
    }

    public static synchronized FriendShipHelper getInstance() {
        if (sInstance == null) {
            sInstance = new FriendShipHelper();
        }
        return sInstance;
    }

    /**
     * 重新取回所有会话对方的资料
     */
    public void refresh() {
        List<String> identifiers = new ArrayList<>();
        for (TIMConversation conversation : TIMManagerExt.getInstance().getConversationList()) {
            identifiers.add(conversation.getPeer());
        }
        load(identifiers);
    }

    /**
     * 好友资料；还没有取回时先取回，返回 null
     */
    public WWUserProfile getFriendProfile(String identify) {
        WWUserProfile profile = mProfiles.get(identify);
        // Each miss sends a new request, even when one for the same id is still in flight.
        if (profile == null) {
            List<String> identifiers = new ArrayList<>();
            identifiers.add(identify);
            load(identifiers);
        }
        return profile;
    }

    private void load(List<String> identifiers) {
        // An empty id list sends no request, e.g. when there are no conversations yet.
        if (identifiers.isEmpty()) {
            return;
        }
        TIMFriendshipManager.getInstance().getUsersProfile(identifiers, new TIMValueCallBack<List<TIMUserProfile>>() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess(List<TIMUserProfile> profiles) {
                for (TIMUserProfile p : profiles) {
                    WWUserProfile profile = new WWUserProfile();
                    profile.setName(p.getNickName());
                    profile.setPortrait(p.getFaceUrl());
                    // A later result for the same id replaces the cached entry.
                    mProfiles.put(p.getIdentifier(), profile);
                }
            }
        });
    }
}
