/*
 * Stand-in for RongCloud IMKit's MessageNotificationManager (io.rong.imkit.notification): when the app is in the
 * background, a received message of a conversation that is not muted is shown as a push notification.
 */
package io.rong.imkit.notification;

import android.content.Context;

import io.rong.common.SystemUtils;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;
import io.rong.push.RongPushClient;
import io.rong.push.notification.PushNotificationMessage;

public class MessageNotificationManager {
    private static final MessageNotificationManager INSTANCE = new MessageNotificationManager();

    public static MessageNotificationManager getInstance() {
        return INSTANCE;
    }

    /**
     * Only the background check and the conversation's mute status are applied in this stub;
     * IMKit's manager also keeps quiet the notifications that fall inside the quiet hours set
     * through RongIM.
     */
    public void notifyIfNeed(Context context, Message message, int left) {
        if (context == null || !SystemUtils.isInBackground(context)) {
            return;
        }
        RongIMClient.getInstance().getConversationNotificationStatus(message.getConversationType(), message.getTargetId(),
                new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
                    @Override
                    public void onSuccess(Conversation.ConversationNotificationStatus status) {
                        if (status != Conversation.ConversationNotificationStatus.NOTIFY) {
                            return;
                        }
                        PushNotificationMessage push = new PushNotificationMessage();
                        push.setConversationType(RongPushClient.ConversationType.setValue(message.getConversationType().getValue()));
                        push.setTargetId(message.getTargetId());
                        UserInfo sender = RongUserInfoManager.getInstance().getUserInfo(message.getSenderUserId());
                        push.setTargetUserName(sender == null ? message.getSenderUserId() : sender.getName());
                        push.setPushContent(message.getContent() instanceof TextMessage
                                ? ((TextMessage) message.getContent()).getContent() : message.getObjectName());
                        push.setObjectName(message.getObjectName());
                        push.setPushFlag("false");
                        RongPushClient.sendNotification(context, push);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                    }
                });
    }
}
