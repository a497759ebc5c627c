/*
 * Stand-in for Umeng share's UMShareAPI (com.umeng.socialize): platform sign-in. No platform app is at hand
 * here: getPlatformInfo hands back the platform user set with setPlatformUser (by the start command or a
 * test) as Umeng's map ("uid", "name", "iconurl"), or cancels when none is set; deleteOauth reports the
 * authorisation removed. The system property wangwang.umeng.user (uid,name,avatarUrl) sets the user at start.
 * Listeners are called back on the main looper.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    private static final int ACTION_DELETE = 1;
    private static final int ACTION_GET_PROFILE = 2;

    private static final UMShareAPI INSTANCE = new UMShareAPI();
    private static volatile Map<String, String> platformUser;

    static {
        String[] user = System.getProperty("wangwang.umeng.user", "").split(",", 3);
        if (!user[0].isEmpty()) {
            setPlatformUser(user[0], user.length > 1 ? user[1] : "", user.length > 2 ? user[2] : "");
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private UMShareConfig config = new UMShareConfig();

    /** Sets the user the platforms sign in as; null uid clears it (sign-in then cancels). */
    public static void setPlatformUser(String uid, String name, String iconUrl) {
        if (uid == null) {
            platformUser = null;
            return;
        }
        Map<String, String> user = new HashMap<>();
        user.put("uid", uid);
        user.put("name", name);
        user.put("iconurl", iconUrl);
        platformUser = user;
    }

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /**
     * Kept but never read here; Umeng applies it to sign-in.
     */
    public void setShareConfig(UMShareConfig config) {
        this.config = config;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        Map<String, String> user = platformUser;
        handler.post(() -> {
            listener.onStart(platform);
            if (user == null) {
                listener.onCancel(platform, ACTION_GET_PROFILE);
            } else {
                listener.onComplete(platform, ACTION_GET_PROFILE, new HashMap<>(user));
            }
        });
    }

    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener != null) {
            handler.post(() -> {
                listener.onStart(platform);
                listener.onComplete(platform, ACTION_DELETE, new HashMap<>());
            });
        }
    }

    /**
     * Empty here; Umeng takes the platform app's result through it.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
    }
}
