/* Stand-in for Tencent IM's TIMFriendshipManager (com.tencent.imsdk): user profiles, asked of the IM server (com.obderix.stub.im.ImRelay: the backend stand-in's v3 users, as the real IM has them from the backend's account import); a user it has no profile of is named by the identifier. */
package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;

import com.obderix.stub.im.ImRelay;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TIMFriendshipManager {
    private static final TIMFriendshipManager INSTANCE = new TIMFriendshipManager();

    public static TIMFriendshipManager getInstance() {
        return INSTANCE;
    }

    public void getUsersProfile(List<String> identifiers, TIMValueCallBack<List<TIMUserProfile>> callback) {
        List<String> ids = new ArrayList<>(identifiers);
        Thread t = new Thread(() -> {
            Map<String, Map<String, String>> known = new HashMap<>();
            try {
                for (Map<String, String> p : ImRelay.get().profiles(ids)) {
                    known.put(p.get("identifier"), p);
                }
            } catch (IOException e) {
                new Handler(Looper.getMainLooper()).post(() -> callback.onError(6002, String.valueOf(e.getMessage())));
                return;
            }
            List<TIMUserProfile> out = new ArrayList<>();
            for (String id : ids) {
                Map<String, String> p = known.get(id);
                out.add(p != null ? new TIMUserProfile(id, p.get("nickName"), p.get("faceUrl")) : new TIMUserProfile(id, id, ""));
            }
            new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(out));
        }, "tim-profile");
        t.setDaemon(true);
        t.start();
    }
}
