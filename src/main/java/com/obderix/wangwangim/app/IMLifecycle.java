/*
 * Starts and runs the Tencent IM session for the app process. onCreate configures the SDK and
 * installs the user-level listeners. It then initializes message notifications, logs in with the
 * stored signature, subscribes to EventBus, and clears notifications and the launcher badge. SDK
 * callbacks for new messages, revokes, friend changes and conversation refreshes are rebroadcast
 * as EventBusMessage events. Incoming EventBus events drive login, logout, unread refresh and push
 * reads. initUser runs before login, so the listeners are set on the manager by the time the
 * session opens.
 */
package com.obderix.wangwangim.app;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.garletra.baselib.app.AppManager;
import com.garletra.baselib.app.IAppLifecycle;
import com.garletra.baselib.eventbus.EventBusMessage;
import com.garletra.baselib.log.LogUtil;
import com.garletra.baselib.util.FileUtil;
import com.obderix.wangwangim.R;
import com.obderix.wangwangim.bean.WWConversationType;
import com.obderix.wangwangim.bean.WWUserProfile;
import com.obderix.wangwangim.helper.FriendShipHelper;
import com.obderix.wangwangim.helper.ImHelper;
import com.obderix.wangwangim.helper.MessageNotificationHelper;
import com.obderix.wangwangim.util.badge.ShortcutBadger;
import com.obderix.wangwangsocial.commonservice.eventbus.EventConstant;
import com.obderix.wangwangsocial.commonservice.helper.AppDataHelper;
import com.obderix.wangwangsocial.commonservice.router.login.LoginRouterHelper;
import com.obderix.wangwangsocial.commonservice.widget.dialog.WWYesNoDialog;
import com.obderix.wangwangsocial.speechservice.util.WWSpeechUtil;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConnListener;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMFriendshipSettings;
import com.tencent.imsdk.TIMLogLevel;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMOfflinePushListener;
import com.tencent.imsdk.TIMOfflinePushNotification;
import com.tencent.imsdk.TIMRefreshListener;
import com.tencent.imsdk.TIMSNSChangeInfo;
import com.tencent.imsdk.TIMSdkConfig;
import com.tencent.imsdk.TIMUserConfig;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMUserStatusListener;
import com.tencent.imsdk.ext.message.TIMMessageRevokedListener;
import com.tencent.imsdk.ext.message.TIMUserConfigMsgExt;
import com.tencent.imsdk.ext.sns.TIMFriendshipProxyListener;
import com.tencent.imsdk.ext.sns.TIMUserConfigSnsExt;
import com.tencent.qalsdk.sdk.MsfSdkUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IMLifecycle implements IAppLifecycle {

    // Tencent IM SDK app id (placeholder)
    private static final int IM_SDK_APP_ID = 0;

    /**
     * Set at the start of onCreate. The badge runnable, forceLogout and logout all read it, so
     * none of them may run before onCreate.
     */
    private Application application;

    /**
     * Built at construction, so it binds to the constructing thread's Looper; the object must
     * therefore be created on a thread that has one.
     */
    private Handler handler = new Handler();
    /**
     * Resets the launcher badge count to zero; onCreate posts it with a 500 ms delay.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            ShortcutBadger.applyCount(application.getApplicationContext(), 0);
        }
    };

    @Override
    public void attachBaseContext(@NonNull Application base, @NonNull Context context) {

    }

    @Override
    public void onCreate(@NonNull Application application) {
        this.application = application;
        // Order matters: the SDK is initialized first, then the user config is set, then login is
        // attempted with that config already applied.
        initIMSDK(application);

        initUser(application);

        MessageNotificationHelper.getInstance().init(application);

        login(application);

        // Subscribes onEventBusMessage to login, logout and unread requests; onTerminate
        // unregisters it.
        EventBus.getDefault().register(this);

        ((NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
        handler.postDelayed(runnable, 500);
    }


    @Override
    public void onTerminate(@NonNull Application application) {
        EventBus.getDefault().unregister(this);
        // Drops a badge reset that is still pending if the app terminates within 500 ms of
        // onCreate.
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }
    }

    private void initIMSDK(@NonNull final Application application) {
        // Crash reporting and console log printing are off, while debug-level logs are written to
        // the log cache folder.
        TIMSdkConfig config = new TIMSdkConfig(IM_SDK_APP_ID)
                .enableCrashReport(false)
                .enableLogPrint(false)
                .setLogLevel(TIMLogLevel.DEBUG)
                .setLogPath(FileUtil.getLogCacheFolder());

        // The SDK is initialized in every process; only the offline push listener below is limited
        // to the main process.
        TIMManager.getInstance().init(application, config);
        // 如果是主进程的启动，才注册这些监听（防止其他进程的运行）
        if (MsfSdkUtils.isMainProcess(application)){
            // 设置离线推送监听
            TIMManager.getInstance().setOfflinePushListener(new TIMOfflinePushListener() {
                @Override
                public void handleNotification(TIMOfflinePushNotification notification) {
                    // Offline push notifications are shown with the app login logo as their small
                    // icon.
                    notification.doNotify(application, R.drawable.common_app_login_logo);
                }
            });
        }
    }

    private void initUser(Application application) {
        // The config is layered: the base user config carries the status, connection and refresh
        // listeners. The message extension wraps it, with local storage on, the revoke listener
        // set and read receipts off. The friendship extension wraps that again, and only this
        // outermost wrapper is passed to setUserConfig.
        TIMUserConfig userConfig = new TIMUserConfig()
                .setFriendshipSettings(getFriendshipSettings())
                .setUserStatusListener(getTimUserStatusListener(application))
                .setConnectionListener(getOnConnectionListener())
                .setRefreshListener(getConvasationRefreshListener());

        TIMUserConfigMsgExt msgExt = new TIMUserConfigMsgExt(userConfig)
                .enableStorage(true)
                .setMessageRevokedListener(getTimMessageRevokedListener())
                .enableReadReceipt(false);

        TIMUserConfigSnsExt TIMUserConfigSnsExt = new TIMUserConfigSnsExt(msgExt)
                .enableFriendshipStorage(true)
                .setFriendshipProxyListener(getTimFriendshipProxyListener());

        // The new-message listener is added on the manager directly rather than through the user
        // config chain.
        TIMManager.getInstance().addMessageListener(getTimMessageListener());

        TIMManager.getInstance().setUserConfig(TIMUserConfigSnsExt);
    }

    @NonNull
    private TIMConnListener getOnConnectionListener() {
        return new TIMConnListener() {
            @Override
            public void onConnected() {
                LogUtil.getInstance().setTag("IMTag").d("onConnected");
            }

            @Override
            public void onDisconnected(int i, String s) {
                LogUtil.getInstance().d("onDisconnected " + s);
            }

            @Override
            public void onWifiNeedAuth(String s) {
                LogUtil.getInstance().d("onWifiNeedAuth " + s);
            }
        };
    }

    @NonNull
    private TIMMessageListener getTimMessageListener() {
        // Each batch of new messages goes out as one event under the key newMessage. Returning
        // false lets the SDK keep passing the batch to any other message listeners.
        return timMessages -> {
            // 有新消息时通知消息列表刷新
            EventBusMessage eventBusMessage = new EventBusMessage(EventConstant.EVENT_BUS_IM_NEWMESSAGE);
            eventBusMessage.put("newMessage", timMessages);
            EventBus.getDefault().post(eventBusMessage);
            return false;
        };
    }

    @NonNull
    private TIMMessageRevokedListener getTimMessageRevokedListener() {
        // A revoked message is forwarded only as its locator; subscribers must match it against
        // their own loaded messages.
        return timMessageLocator -> {
            EventBusMessage revokeMessage = new EventBusMessage(EventConstant.EVENT_BUS_IM_REVOKED);
            revokeMessage.put("timMessageLocator", timMessageLocator);
            EventBus.getDefault().post(revokeMessage);
        };
    }

    @NonNull
    private TIMFriendshipProxyListener getTimFriendshipProxyListener() {
        return new TIMFriendshipProxyListener() {
            @Override
            public void OnAddFriends(List<TIMUserProfile> list) {
                // Every friendship callback first refreshes FriendShipHelper's cached friend data
                // before any event is posted.
                FriendShipHelper.getInstance().refresh();
                EventBusMessage eventBusMessage = new EventBusMessage(EventConstant.EVENT_BUS_IM_NOTIFY_FRIEND_ADD);
                EventBus.getDefault().post(eventBusMessage);
            }

            @Override
            public void OnDelFriends(List<String> list) {
                FriendShipHelper.getInstance().refresh();
                // Each deleted friend's private conversation is dropped, but the posted event
                // carries only the first id in the list. Deleting A and B, for example, posts one
                // event with identity A.
                if (list != null && !list.isEmpty()) {
                    for (String identify : list) {
                        ImHelper.dropConversation(WWConversationType.PRIVATE, identify);
                    }

                    EventBusMessage eventBusMessage = new EventBusMessage(EventConstant.EVENT_BUS_IM_FRIEND_DELETE);
                    eventBusMessage.put("identity", list.get(0));
                    EventBus.getDefault().post(eventBusMessage);
                }
            }

            @Override
            public void OnAddFriendReqs(List<TIMSNSChangeInfo> list) {
                FriendShipHelper.getInstance().refresh();
            }

            @Override
            public void OnFriendProfileUpdate(List<TIMUserProfile> list) {
                // The refresh runs before the profile lookup below, and each updated friend
                // produces its own event carrying the cached name and portrait.
                FriendShipHelper.getInstance().refresh();
                if (list != null && !list.isEmpty()) {
                    for (TIMUserProfile profile : list) {
                        EventBusMessage updateFriendProfile = new EventBusMessage(EventConstant.EVENT_BUS_IM_NOTIFY_FRIEND_PROFILE);
                        WWUserProfile frientProfile = FriendShipHelper.getInstance().getFriendProfile(profile.getIdentifier());
                        updateFriendProfile.put("identity", profile.getIdentifier());
                        updateFriendProfile.put("nickname", frientProfile.getName());
                        updateFriendProfile.put("portrait", frientProfile.getPortrait());
                        EventBus.getDefault().post(updateFriendProfile);
                    }
                }
            }
        };
    }

    private TIMFriendshipSettings getFriendshipSettings() {
        // Uses default friendship settings, with no profile fields configured.
        return new TIMFriendshipSettings();
    }

    @NonNull
    private TIMRefreshListener getConvasationRefreshListener() {
        return new TIMRefreshListener() {
            @Override
            public void onRefresh() {
                LogUtil.getInstance().d("onRefresh");
            }

            @Override
            public void onRefreshConversation(List<TIMConversation> list) {
                // The refreshed conversation list is forwarded unchanged under the key
                // conversations.
                EventBusMessage eventBusMessage = new EventBusMessage(EventConstant.EVENT_BUS_IM_REFRESH);
                eventBusMessage.put("conversations", list);
                EventBus.getDefault().post(eventBusMessage);
            }
        };
    }

    @NonNull
    private TIMUserStatusListener getTimUserStatusListener(Application application) {
        return new TIMUserStatusListener(){
            @Override
            public void onForceOffline() {
                // Being forced offline triggers an SDK logout; the dialog and the local cleanup
                // happen only once that logout succeeds.
                forceLogout();
            }

            @Override
            public void onUserSigExpired() {
                LogUtil.getInstance().d("用户签名过期了，需要刷新 userSig 重新登录 SDK");
                // Retries login with whatever signature AppDataHelper currently holds; login
                // returns at once if that signature is empty or no valid user is stored.
                login(application);
            }
        };
    }

    private void forceLogout() {
        TIMManager.getInstance().logout(new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                // On failure only a log line is written; local login data stays and no dialog is
                // shown.
                LogUtil.getInstance().d("logout error " + desc);
            }

            @Override
            public void onSuccess() {
                LogUtil.getInstance().d("logout success");

                // Local login data is cleared before the dialog appears. Whichever button is
                // pressed, the user is then out of session.
                AppDataHelper.logout();
                showForceDialog();
                ((NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
                WWSpeechUtil.getInstance().pause();
            }
        });
    }

    private void showForceDialog() {
        AppCompatActivity topActivity = AppManager.getInstance().getTopActivity();
        // Returns without a dialog when no activity is on top, for example while the app is in the
        // background with every activity finished.
        if (null == topActivity || !(topActivity instanceof AppCompatActivity)) {
            return;
        }
        FragmentManager supportFragmentManager = topActivity.getSupportFragmentManager();
        new WWYesNoDialog().cancelText("退出").confirmText("重新登陆").iconRes(-1).title("下线通知").content("你的账号在另一台设备登录了音之，请重新登录。").callback(new WWYesNoDialog.WWYesNoDialogCallback() {
            @Override
            public void onWWYesNoDialogCancel() {
                // Cancel exits the whole app, while confirm closes every activity and opens the
                // login page.
                AppManager.getInstance().exitApp();
            }

            @Override
            public void onWWYesNoDialogConfirm() {
                AppManager.getInstance().killAll();
                LoginRouterHelper.toLoginPage();
            }
        }).show(supportFragmentManager, "");
    }

    /**
     * This is the voluntary logout, triggered by the IM logout event; unlike forceLogout it shows
     * no dialog.
     */
    private void logout() {
        TIMManager.getInstance().logout(new TIMCallBack() {
            @Override
            public void onError(int code, String error) {
                LogUtil.getInstance().d("logout error " + error);
            }

            @Override
            public void onSuccess() {
                ((NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
                // 重置头像
                EventBusMessage avatarUpdate = new EventBusMessage(EventConstant.EVENT_BUS_AVATAR_UPDATE);
                avatarUpdate.put("avatar", "avatar");
                EventBus.getDefault().post(avatarUpdate);
                // 重置消息未读数
                EventBusMessage unreadCount = new EventBusMessage(EventConstant.EVENT_BUS_IM_NOTIFY_MESSAGE_UNREAD);
                // All three unread counters (comment, notify and chat) are zeroed so that
                // subscribers clear their badges.
                unreadCount.put("comment", 0);
                unreadCount.put("notify", 0);
                unreadCount.put("chat", 0);
                EventBus.getDefault().post(unreadCount);
                // Local session data is cleared only after the SDK logout succeeds; on error it
                // stays and the SDK session may remain open.
                AppDataHelper.logout();

                WWSpeechUtil.getInstance().pause();
            }
        });
    }

    private void login(Application application) {
        String sig = AppDataHelper.getSign();
        // Login is skipped when no signature is stored, no user is stored, or the user id is
        // negative. A user id of 0 passes this check.
        if (TextUtils.isEmpty(sig) || AppDataHelper.getUser() == null || AppDataHelper.getUser().getUserId() < 0) return;
        // The avatar event is posted before the SDK login, so subscribers receive the stored
        // avatar even if login later fails.
        EventBusMessage avatarUpdate = new EventBusMessage(EventConstant.EVENT_BUS_AVATAR_UPDATE);
        avatarUpdate.put("avatar", AppDataHelper.getUser().getAvatar());
        EventBus.getDefault().post(avatarUpdate);
        int userId = AppDataHelper.getUser().getUserId();

        // The SDK identifier is the decimal string of the user id; for example, 1024 becomes
        // "1024".
        TIMManager.getInstance().login(String.valueOf(userId), sig, new TIMCallBack() {
            @Override
            public void onError(int code, String error) {
                // Code 6200 does nothing beyond the log line. Code 6208 shows the forced-offline
                // dialog without clearing local data. Every failure is logged.
                switch (code) {
                    case 6200:
                        break;
                    case 6208://下线通知
                        showForceDialog();
                        break;
                }
                LogUtil.getInstance().d("im 登录失败" + error);
            }

            @Override
            public void onSuccess() {
                // On success the unread counts are refreshed and offline push is enabled right
                // away.
                ImHelper.refreshAllUnreadCount();
                ImHelper.setOfflineMessagePushStatus(true);
                // The offline push configuration runs 1 s later, on a new Handler bound to the
                // Looper of the thread that delivers this callback.
                new Handler().postDelayed(() -> ImHelper.configurationOfflinePush(application), 1000);
            }
        });
    }

    /**
     * Delivered on the main thread. Events other than these four are ignored, including the ones
     * this class posts itself.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusMessage(EventBusMessage messge) {
        if (EventConstant.EVENT_BUS_IM_LOGOUT == messge.getEvent()) {
            logout();
        } else if (EventConstant.EVENT_BUS_IM_LOGIN == messge.getEvent()) {
            login(application);
        }else if (EventConstant.EVENT_BUS_IM_REFRESH_UNREAD == messge.getEvent()) {
            ImHelper.refreshAllUnreadCount();
        }else if (EventConstant.EVENT_BUS_IM_PUSH_READ == messge.getEvent()) {
            LogUtil.getInstance().d("读取系统通知消息");
            ImHelper.readPushMessage();
        }
    }
}
