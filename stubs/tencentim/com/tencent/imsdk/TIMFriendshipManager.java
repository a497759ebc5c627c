/* Stand-in for Tencent IM's TIMFriendshipManager (com.tencent.imsdk): user profiles. There is no profile server here: a profile set with setProfile (by the start command or a test) is handed back, else one named by the identifier. */
package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TIMFriendshipManager {
    private static final TIMFriendshipManager INSTANCE = new TIMFriendshipManager();
    private static final Map<String, TIMUserProfile> PROFILES = new ConcurrentHashMap<>();

    public static TIMFriendshipManager getInstance() {
        return INSTANCE;
    }

    public static void setProfile(String identifier, String nickName, String faceUrl) {
        PROFILES.put(identifier, new TIMUserProfile(identifier, nickName, faceUrl));
    }

    public void getUsersProfile(List<String> identifiers, TIMValueCallBack<List<TIMUserProfile>> callback) {
        List<TIMUserProfile> out = new ArrayList<>();
        for (String id : identifiers) {
            TIMUserProfile p = PROFILES.get(id);
            out.add(p != null ? p : new TIMUserProfile(id, id, ""));
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(out));
    }
}
