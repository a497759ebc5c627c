/*
 * Stand-in for RongCloud IMKit's Event (io.rong.imkit.model): the events the kit posts on io.rong.eventbus.
 * The stand-in posts OnReceiveMessageEvent (a message received), ConversationUnreadEvent (a conversation read)
 * and QuitGroupEvent; the others are the types the app's subscribers name.
 */
package io.rong.imkit.model;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

public class Event {

    public static class OnReceiveMessageEvent {
        private final Message message;
        private final int left;

        public OnReceiveMessageEvent(Message message, int left) {
            this.message = message;
            this.left = left;
        }

        public Message getMessage() {
            return message;
        }

        public int getLeft() {
            return left;
        }
    }

    public static class ConversationUnreadEvent {
        private final Conversation.ConversationType type;
        private final String targetId;

        public ConversationUnreadEvent(Conversation.ConversationType type, String targetId) {
            this.type = type;
            this.targetId = targetId;
        }

        public Conversation.ConversationType getType() {
            return type;
        }

        public String getTargetId() {
            return targetId;
        }
    }

    public static class QuitGroupEvent {
        private final String groupId;

        public QuitGroupEvent(String groupId) {
            this.groupId = groupId;
        }

        public String getGroupId() {
            return groupId;
        }
    }

    /**
     * Empty in this stub, unlike IMKit, where the recall event carries the recalled message's id
     * and its recall notification.
     */
    public static class MessageRecallEvent {
    }

    public static class SyncReadStatusEvent {
    }

    public static class ReadReceiptEvent {
    }

    public static class AudioListenedEvent {
    }

    public static class MessageLeftEvent {
    }

    public static class RemoteMessageRecallEvent {
    }

    public static class ConnectEvent {
    }

    public static class CreateDiscussionEvent {
    }

    public static class DraftEvent {
    }

    public static class PublicServiceFollowableEvent {
    }

    public static class ConversationTopEvent {
    }

    public static class ConversationRemoveEvent {
    }

    public static class ClearConversationEvent {
    }

    public static class MessageDeleteEvent {
    }

    public static class ConversationNotificationEvent {
    }

    public static class MessagesClearEvent {
    }

    public static class OnMessageSendErrorEvent {
    }

    public static class QuitDiscussionEvent {
    }
}
