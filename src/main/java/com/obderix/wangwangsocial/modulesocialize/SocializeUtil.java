/*
 * Wraps the Umeng SDK behind plain int codes: the three sign-in entry points share one
 * getPlatformInfo call whose raw map is reduced to openId, token, gender and name, and umShareWeb
 * turns a share type into a platform through a fixed array, forwarding each SDK callback with the
 * int code.
 */
package com.obderix.wangwangsocial.modulesocialize;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.Map;

/**
 * The app's door to Umeng share and third-party sign-in. Sign-in reports the server's platform
 * codes (2 WeChat, 3 QQ, 4 Weibo); sharing takes the share type the screens use (0 WeChat,
 * 1 Moments, 2 QQ, 3 Qzone, 4 Weibo) and reports it back to the listener.
 */
public class SocializeUtil {

    /**
     * Sign-in callbacks, each carrying the server's platform code rather than the SDK's enum.
     */
    public interface LoginListener {
        void onStart(int platform);

        /**
         * data is the SDK's whole map; the other arguments are values that login pulls out of it.
         */
        void onComplete(int platform, Map<String, String> data, String openId, String token, int gender, String name);

        void onError(int platform, Throwable e);

        void onCancel(int platform);
    }

    public interface ShareListener {
        void onStart(int shareMedia);

        void onResult(int shareMedia);

        void onError(int shareMedia, Throwable t);

        void onCancel(int shareMedia);
    }

    /**
     * A share type is used directly as an index here, so reordering or inserting entries changes
     * the platform every caller shares to.
     */
    private static final SHARE_MEDIA[] SHARE_TYPES = {SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE,
            SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA};

    public static void init(Application application) {
        UMShareConfig config = new UMShareConfig();
        // Asks the SDK to authorise as part of each user-info fetch, which is what login's
        // getPlatformInfo performs.
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(application).setShareConfig(config);
    }

    public static void wxLogin(Activity activity, LoginListener listener) {
        login(activity, SHARE_MEDIA.WEIXIN, 2, listener);
    }

    public static void qqLogin(Activity activity, LoginListener listener) {
        login(activity, SHARE_MEDIA.QQ, 3, listener);
    }

    public static void sinaLogin(Activity activity, LoginListener listener) {
        login(activity, SHARE_MEDIA.SINA, 4, listener);
    }

    /**
     * Both the SDK enum and the server code are passed so the callbacks can report the code
     * without mapping back.
     */
    private static void login(Activity activity, SHARE_MEDIA media, int platform, LoginListener listener) {
        UMShareAPI.get(activity).getPlatformInfo(activity, media, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share) {
                listener.onStart(platform);
            }

            @Override
            public void onComplete(SHARE_MEDIA share, int action, Map<String, String> data) {
                // When openid is missing or empty the uid entry is used; if neither exists openId
                // is null.
                String openId = data.get("openid");
                if (TextUtils.isEmpty(openId)) {
                    openId = data.get("uid");
                }
                // Umeng gives the gender as 男/女; 0 is male and 1 female as in the app's users.
                int gender = "女".equals(data.get("gender")) ? 1 : 0;
                // accessToken and name are read as they are and can be null if the platform leaves
                // them out.
                listener.onComplete(platform, data, openId, data.get("accessToken"), gender, data.get("name"));
            }

            @Override
            public void onError(SHARE_MEDIA share, int action, Throwable t) {
                listener.onError(platform, t);
            }

            @Override
            public void onCancel(SHARE_MEDIA share, int action) {
                listener.onCancel(platform);
            }
        });
    }

    /**
     * Forgets the sign-in of every platform, as on log out.
     */
    public static void deleteOauth(Activity activity) {
        // Each call passes a null listener, so none of the three reports a result.
        UMShareAPI api = UMShareAPI.get(activity);
        api.deleteOauth(activity, SHARE_MEDIA.WEIXIN, null);
        api.deleteOauth(activity, SHARE_MEDIA.QQ, null);
        api.deleteOauth(activity, SHARE_MEDIA.SINA, null);
    }

    public static void umShareWeb(Activity activity, int type, String url, String title, String content,
                                  String imageUrl, ShareListener listener) {
        // SHARE_TYPES has five entries, so only 0 to 4 pass; type 5 or -1 returns here with no
        // share and no callback.
        if (type < 0 || type >= SHARE_TYPES.length) {
            return;
        }
        // imageUrl becomes the card's thumbnail via UMImage; url, title and content fill the web
        // card.
        UMWeb web = new UMWeb(url, title, content, new UMImage(activity, imageUrl));
        // For example type 1 picks SHARE_TYPES[1], WeChat Moments.
        new ShareAction(activity).setPlatform(SHARE_TYPES[type]).withMedia(web).setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share) {
                // listener may be null, so each callback checks it before forwarding the caller's
                // type.
                if (listener != null) {
                    listener.onStart(type);
                }
            }

            @Override
            public void onResult(SHARE_MEDIA share) {
                if (listener != null) {
                    listener.onResult(type);
                }
            }

            @Override
            public void onError(SHARE_MEDIA share, Throwable t) {
                if (listener != null) {
                    listener.onError(type, t);
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA share) {
                if (listener != null) {
                    listener.onCancel(type);
                }
            }
        }).share();
    }
}
