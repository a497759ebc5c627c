package com.selbedex.wang.receiver;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import io.rong.push.RongPushClient;
import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

/**
 * Function: notification receiver
 */
public class NotificationReceiver extends PushMessageReceiver {

    @Override
    public boolean onNotificationMessageArrived(Context context, PushNotificationMessage message) {
        return false;
    }

    @Override
    public boolean onNotificationMessageClicked(Context context, PushNotificationMessage message) {
        RongPushClient.ConversationType conversationType = message.getConversationType();
        Intent intent = new Intent();
        // The context here is not an activity, so starting an activity from it needs NEW_TASK.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri.Builder builder = Uri.parse("wang://" + context.getPackageName()).buildUpon();
        // system message
        if (conversationType.equals(RongPushClient.ConversationType.SYSTEM)) {
            builder.appendPath("main_page").appendQueryParameter("jumpType", "system_message");
        }
        // private message or group message
        else if (conversationType.equals(RongPushClient.ConversationType.PRIVATE) || conversationType.equals(RongPushClient.ConversationType.GROUP)) {
            builder.appendPath("main_page").appendQueryParameter("jumpType", "message")
                    .appendQueryParameter("targetId", message.getTargetId())
                    .appendQueryParameter("conversationType", conversationType.getName());
        }
        Uri uri = builder.build();
        intent.setData(uri);
        context.startActivity(intent);
        return true;
    }
}
