/*
 * Handles broadcasts from the JPush SDK and turns custom push messages into in-app events and,
 * unless suppressed, a system notification with a launcher badge. onReceive picks a handler by
 * intent action, and only custom messages do real work. processCustomMessage raises the stored
 * system-message unread count and posts the parsed message on the RxBus. Unless the app is in the
 * foreground or reminders are switched off, it then builds a notification and asks RongIM for the
 * chat unread total, so the badge can show both counts before the notification is posted.
 */
package com.obderix.wangwangsocial.receiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;

import me.leolin.shortcutbadger.ShortcutBadger;
import com.obderix.base.rx.rxbus.RxBusHelper;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.common.SPManager;
import com.obderix.wangwangsocial.data.dto.SystemMessageDTO;
import com.obderix.wangwangsocial.event.JpushMessageEvent;
import com.obderix.wangwangsocial.ui.conversation.NotificationActivity;
import com.obderix.wangwangsocial.util.MyLifecycleHandler;
import com.google.gson.Gson;
import com.socks.library.KLog;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class WangJpushReceiver extends BroadcastReceiver {
    /**
     * Fetched from the context on the first broadcast this instance handles and reused after that;
     * the RongIM callback reads it to post the notification.
     */
    private NotificationManager nm;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (nm == null) {
            nm = (NotificationManager) context
                    .getSystemService(Context.NOTIFICATION_SERVICE);
        }
        Bundle bundle = intent.getExtras();
        KLog.e("onReceive - " + intent.getAction());

        // Each action is compared with the constant on the left, so a null action falls through
        // every branch without throwing.
        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            KLog.e("JPush用户注册成功");
        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            receivingNotification(context, bundle);
        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            processCustomMessage(context, bundle);
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            openNotification(context, bundle);
        }
    }

    private void receivingNotification(Context context, Bundle bundle) {
        String title = bundle.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE);
        String message = bundle.getString(JPushInterface.EXTRA_ALERT);
        String extra = bundle.getString(JPushInterface.EXTRA_EXTRA);
    }

    /**
     * 打开通知
     */
    private void openNotification(Context context, Bundle bundle) {
    }

    /**
     * Request code 1 with an explicit NotificationActivity intent makes every call resolve to the
     * same PendingIntent identity, so the flags act on that one shared entry; the flags go to the
     * platform unchanged.
     */
    public PendingIntent getDefalutIntent(Context context, int flags) {
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 1,
                new Intent(context, NotificationActivity.class), flags);
        return pendingIntent;
    }

    /**
     * 自定义消息
     */
    private void processCustomMessage(Context context, Bundle bundle) {
        // The counters are updated before any early return, so system messages are counted even
        // when no notification is shown.
        SPManager.newInstance().getMessageSp().system_msg_unread(true);
        // An unset count reads as -1, so the first message stores 0; with 3 stored, the new value
        // is 4. It is final because the callback below captures it.
        final int count = SPManager.newInstance().getMessageSp().system_msg_unread_count() + 1;
        SPManager.newInstance().getMessageSp().system_msg_unread_count(count);
        String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
        KLog.d("推送信息：" + extras);
        Gson gson = new Gson();
        // The EXTRA_EXTRA payload is parsed as JSON into SystemMessageDTO, and the transformed
        // model is what subscribers of JpushMessageEvent receive.
        SystemMessageDTO messageDTO = gson.fromJson(extras, SystemMessageDTO.class);
        JpushMessageEvent jpushMessageEvent = new JpushMessageEvent(messageDTO.transform());
        RxBusHelper.post(jpushMessageEvent);
        // When the app is in the foreground or reminders are turned off in the setting
        // preferences, no notification or badge update happens; the bus event has already been
        // sent either way.
        if (MyLifecycleHandler.isApplicationInForeground() || SPManager.newInstance().getSettingSp().is_close_remind()) {
            return;
        }
        String message;
        // A "msg_content" extra takes precedence, and only when it is absent is the SDK's
        // EXTRA_MESSAGE used as body and ticker.
        if (bundle.getString("msg_content") == null) {
            message = bundle.getString(JPushInterface.EXTRA_MESSAGE);
        } else {
            message = bundle.getString("msg_content");
        }
        final Notification.Builder builder = new Notification.Builder(context);
        builder.setContentText(message).setContentTitle("往往").setWhen(System.currentTimeMillis())
                .setTicker(message).setAutoCancel(true).setSmallIcon(R.drawable.login_wwlogo)
                .setContentIntent(getDefalutIntent(context, 16))
                .setPriority(Notification.PRIORITY_DEFAULT).setDefaults(Notification.DEFAULT_VIBRATE)
                .setOngoing(false);
        final Notification notification = builder.build();
        // The badge total adds private and group chat unread from RongIM to the system count, e.g.
        // 4 system plus 3 chat gives 7. The notification is posted only in onSuccess, so on error
        // nothing is shown.
        RongIMClient.getInstance().getUnreadCount(new Conversation.ConversationType[]{Conversation.ConversationType.PRIVATE, Conversation.ConversationType.GROUP}, new RongIMClient.ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                // On Xiaomi devices the count is set by reflection on the notification's
                // extraNotification object; any reflection failure is caught and printed, and the
                // notification is still posted without a count.
                if (Build.MANUFACTURER.equalsIgnoreCase("Xiaomi")) {
                    try { //小米手机
                        Field field = notification.getClass().getDeclaredField("extraNotification");
                        Object extraNotification = field.get(notification);
                        Method method = extraNotification.getClass().getDeclaredMethod("setMessageCount", int.class);
                        method.invoke(extraNotification, count + integer);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    ShortcutBadger.applyCount(context, count + integer);
                }
                // The fixed id 1 means each new message replaces the previous notification instead
                // of stacking.
                nm.notify(1, notification);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });


    }
}
