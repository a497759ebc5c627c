/*
 * Stand-in for Umeng share's ShareAction (com.umeng.socialize). No platform app is at hand here: share() hands
 * the page to the (absent) platform and calls the listener back on the main looper with onStart and then
 * onResult (shared). The shares made are kept in order (shared()) for the start command and tests.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ShareAction {
    private static final List<ShareAction> SHARED = new CopyOnWriteArrayList<>();

    private SHARE_MEDIA platform;
    private UMWeb web;
    private UMShareListener listener;

    /**
     * activity is ignored; Umeng starts the platform from it.
     */
    public ShareAction(Activity activity) {
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        SHARED.add(this);
        UMShareListener l = listener;
        if (l != null) {
            new Handler(Looper.getMainLooper()).post(() -> {
                l.onStart(platform);
                l.onResult(platform);
            });
        }
    }

    public SHARE_MEDIA getPlatform() {
        return platform;
    }

    public UMWeb getWeb() {
        return web;
    }

    /** The shares made so far, oldest first. */
    public static List<ShareAction> shared() {
        return SHARED;
    }
}
