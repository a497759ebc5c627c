/*
 * Stores the application and registers the private-message channel under CHANNEL_ID, which
 * notifications on Android 8.0 and later must name.
 */
package com.obderix.wangwangim.helper;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

/**
 * 消息通知：准备私信通知用的通知渠道
 */
public class MessageNotificationHelper {

    private static final MessageNotificationHelper INSTANCE = new MessageNotificationHelper();
    public static final String CHANNEL_ID = "im_message";

    private Application mApplication;

    public static MessageNotificationHelper getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        mApplication = application;
        NotificationManager manager = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
        // Below API 26 nothing is registered. Calling init again reuses the same id, so no second
        // channel is made.
        if (manager != null && Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "私信", NotificationManager.IMPORTANCE_DEFAULT));
        }
    }
}
