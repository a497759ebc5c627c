/*
 * Stand-in for RongCloud push's RongPushClient (io.rong.push): shows a push notification in the status bar
 * (tapping it broadcasts PushMessageReceiver.ACTION_CLICKED to the app, arrival broadcasts ACTION_ARRIVED)
 * and clears the ones it showed.
 */
package io.rong.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.util.concurrent.atomic.AtomicInteger;

import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

public class RongPushClient {
    private static final String CHANNEL = "rong_push";
    private static final String TAG = "rong_push";
    private static final AtomicInteger IDS = new AtomicInteger(1);

    public enum ConversationType {
        NONE(0, "none"), PRIVATE(1, "private"), DISCUSSION(2, "discussion"), GROUP(3, "group"),
        CHATROOM(4, "chatroom"), CUSTOMER_SERVICE(5, "customer_service"), SYSTEM(6, "system");

        private final int value;
        private final String name;

        ConversationType(int value, String name) {
            this.value = value;
            this.name = name;
        }

        public int getValue() {
            return value;
        }

        public String getName() {
            return name;
        }

        /**
         * This enum stops at SYSTEM, so codes for RongCloud's other conversation types, such as
         * its public-service and push-service ones, come back as PRIVATE here.
         */
        public static ConversationType setValue(int value) {
            for (ConversationType t : values()) {
                if (t.value == value) {
                    return t;
                }
            }
            return PRIVATE;
        }
    }

    public static void sendNotification(Context context, PushNotificationMessage message) {
        Intent arrived = new Intent(PushMessageReceiver.ACTION_ARRIVED).setPackage(context.getPackageName())
                .putExtra(PushMessageReceiver.EXTRA_MESSAGE, message);
        context.sendBroadcast(arrived);
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm == null) {
            return;
        }
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            nm.createNotificationChannel(new NotificationChannel(CHANNEL, "IM", NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL);
        } else {
            builder = new Notification.Builder(context);
        }
        int id = IDS.getAndIncrement();
        Intent clicked = new Intent(PushMessageReceiver.ACTION_CLICKED).setPackage(context.getPackageName())
                .putExtra(PushMessageReceiver.EXTRA_MESSAGE, message);
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0);
        builder.setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(message.getTargetUserName() == null || message.getTargetUserName().isEmpty()
                        ? context.getApplicationInfo().loadLabel(context.getPackageManager()) : message.getTargetUserName())
                .setContentText(message.getPushContent())
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getBroadcast(context, id, clicked, flags));
        nm.notify(TAG, id, builder.build());
    }

    public static void clearAllNotifications(Context context) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm == null) {
            return;
        }
        for (int id = 1; id < IDS.get(); id++) {
            nm.cancel(TAG, id);
        }
    }
}
