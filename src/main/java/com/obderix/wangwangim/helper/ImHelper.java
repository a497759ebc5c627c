/*
 * Everything here is static. Only the offline-push flag is kept; the other methods read the SDK's
 * current conversation list each time they run. configurationOfflinePush does nothing unless
 * setOfflineMessagePushStatus(true) was called first.
 */
package com.obderix.wangwangim.helper;

import android.app.Application;

import com.garletra.baselib.eventbus.EventBusMessage;
import com.obderix.wangwangim.bean.WWConversationType;
import com.obderix.wangwangsocial.commonservice.eventbus.EventConstant;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.ext.message.TIMConversationExt;
import com.tencent.imsdk.ext.message.TIMManagerExt;

import org.greenrobot.eventbus.EventBus;

/**
 * IM 的公共操作：未读数、系统推送消息已读、删除会话、离线推送开关
 */
public class ImHelper {

    private static boolean sOfflinePushEnabled;

    /**
     * 统计私信（单聊）和系统推送（系统会话）的未读数，以 65555 通知消息图标和消息页
     */
    public static void refreshAllUnreadCount() {
        int chat = 0;
        int notify = 0;
        for (TIMConversation conversation : TIMManagerExt.getInstance().getConversationList()) {
            int unread = (int) new TIMConversationExt(conversation).getUnreadMessageNum();
            // Any other conversation type adds to neither total.
            if (conversation.getType() == TIMConversationType.C2C) {
                chat += unread;
            } else if (conversation.getType() == TIMConversationType.System) {
                notify += unread;
            }
        }
        EventBusMessage unreadCount = new EventBusMessage(EventConstant.EVENT_BUS_IM_NOTIFY_MESSAGE_UNREAD);
        unreadCount.put("chat", chat);
        // "notify" is only put when positive, while "chat" is always present, even as 0. E.g. 3
        // private and 0 system unread posts chat=3 and no notify key.
        if (notify > 0) {
            unreadCount.put("notify", notify);
        }
        EventBus.getDefault().post(unreadCount);
    }

    /**
     * 系统推送消息标为已读
     */
    public static void readPushMessage() {
        for (TIMConversation conversation : TIMManagerExt.getInstance().getConversationList()) {
            if (conversation.getType() == TIMConversationType.System) {
                new TIMConversationExt(conversation).setReadMessage(null, null);
            }
        }
    }

    public static void dropConversation(WWConversationType type, String identify) {
        // Only PRIVATE conversations are deleted, as C2C; any other type is ignored.
        if (type == WWConversationType.PRIVATE) {
            TIMManagerExt.getInstance().deleteConversation(TIMConversationType.C2C, identify);
        }
    }

    public static void setOfflineMessagePushStatus(boolean enabled) {
        sOfflinePushEnabled = enabled;
    }

    /**
     * 离线推送：这里没有厂商推送通道，离线消息由 IM 的离线推送监听显示通知（见 IMLifecycle）
     */
    public static void configurationOfflinePush(Application application) {
        // With the flag off, the notification channel is never created.
        if (!sOfflinePushEnabled) {
            return;
        }
        MessageNotificationHelper.getInstance().init(application);
    }
}
