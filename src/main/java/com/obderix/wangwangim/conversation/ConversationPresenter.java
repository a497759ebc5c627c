/*
 * Drives one chat screen. On creation it gets the IM SDK conversation for a peer id and type, and
 * every later call works on that one conversation. History is paged ten at a time with a flag that
 * keeps only one fetch in flight. A sent message is shown at once through an event-bus post,
 * before the SDK reports the result. Event-bus events refresh the list, append this conversation's
 * sent or received messages, or pass revocations on to the view. Callbacks check mView for null
 * because replies can arrive after the view has gone.
 */
package com.obderix.wangwangim.conversation;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.garletra.baselib.eventbus.EventBusMessage;
import com.garletra.baselib.mvp.BaseMVPPresenter;
import com.obderix.wangwangim.message.Message;
import com.obderix.wangwangim.message.MessageFactory;
import com.obderix.wangwangim.message.VoiceMessage;
import com.obderix.wangwangsocial.commonservice.eventbus.EventConstant;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.message.TIMConversationExt;
import com.tencent.imsdk.ext.message.TIMMessageLocator;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ConversationPresenter extends BaseMVPPresenter<ConversationContract.View> implements ConversationContract.Presenter {

    /**
     * Number of messages each getMessage call asks the SDK for.
     */
    private final int PAGE_SIZE = 10;
    /**
     * Set when a fetch starts and cleared in the fetch callbacks. While it is set, further
     * getMessage calls are dropped.
     */
    private boolean isGetingMessage = false;
    private TIMConversation conversation;

    public ConversationPresenter(@NonNull ConversationContract.View mView, String id, TIMConversationType chatType) {
        super(mView);
        conversation = TIMManager.getInstance().getConversation(chatType, id);
    }

    @Override
    public void onEventBusMessage(EventBusMessage eventBusMessage) {
        if (mView == null) {
            return;
        }
        // Refresh empties the list first, then reloads from the newest page by passing a null
        // anchor.
        if (eventBusMessage.getEvent() == EventConstant.EVENT_BUS_IM_REFRESH) {
            //刷新消息
            mView.clearAllMessage();
            getMessage(null);
        } else if (eventBusMessage.getEvent() == 65542) {
            //消息发送
            TIMMessage message = (TIMMessage) eventBusMessage.get("message");
            // Message events from other peers or chat types are ignored. A null message passes
            // this check and reaches the view as it is.
            if (message == null
                    || (message.getConversation().getPeer().equals(conversation.getPeer()) && message
                    .getConversation().getType() == conversation.getType())) {
                mView.showMessage(message);
                // Each shown message also marks the conversation as read.
                readMessages();
            }
        } else if (eventBusMessage.getEvent() == EventConstant.EVENT_BUS_IM_REVOKED) {
            //消息撤回
            TIMMessageLocator locator = (TIMMessageLocator) eventBusMessage.get("timMessageLocator");
            mView.showRevokeMessage(locator);
        } else if (eventBusMessage.getEvent() == EventConstant.EVENT_BUS_IM_NEWMESSAGE) {
            //收到了新消息
            if (mView == null) {
                return;
            }
            // Received messages are filtered one by one, and only those with this conversation's
            // type and peer are shown.
            List<TIMMessage> newMessages = (List<TIMMessage>) eventBusMessage.get("newMessage");
            for (TIMMessage message : newMessages) {
                if (message.getConversation().getType() == conversation.getType() && message
                        .getConversation().getPeer().equals(conversation.getPeer())) {
                    mView.showMessage(message);
                }
            }
        }

    }

    @Override
    public boolean useEventBus() {
        return true;
    }


    @Override
    public void sendMessage(final TIMMessage message) {
        // The send is asynchronous. On failure the view gets the original message with the code so
        // it can mark it failed. On success a send-success event is posted.
        conversation.sendMessage(message, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                if (mView == null) {
                    return;
                }
                mView.onSendMessageFail(code, desc, message);
            }

            @Override
            public void onSuccess(TIMMessage message) {
                EventBus.getDefault().post(new EventBusMessage(EventConstant.EVENT_BUS_IM_SEND_SUCCESS));
            }
        });
        // Posted right after the send starts, not in onSuccess. Its event code matches the branch
        // in onEventBusMessage, so the message shows up and is marked read before the SDK replies.
        EventBusMessage eventBusMessage = new EventBusMessage(65542);
        eventBusMessage.put("message", message);
        EventBus.getDefault().post(eventBusMessage);
    }

    @Override
    public void revokeMessage(TIMMessage message) {
        final TIMConversationExt mTIMConversationExt = new TIMConversationExt(conversation);
        mTIMConversationExt.revokeMessage(message, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                if (mView == null) {
                    return;
                }
                // Only these two error codes produce a toast. Every other revoke error is silent.
                if (code == 6223 || code == 10031) {
                    mView.toastShort("发送时间超过2分钟，不能被撤回");
                }
            }

            @Override
            public void onSuccess() {
                // The SDK message is wrapped only to check whether it is a voice message, so any
                // playback of it is stopped once it is revoked.
                final Message message1 = MessageFactory.getMessage(message);
                if (message1 instanceof VoiceMessage) {
                    //暂停语音
                    ((VoiceMessage) message1).stop();
                }
                EventBus.getDefault().post(new EventBusMessage(EventConstant.EVENT_BUS_IM_REVOKED));
                if (mView != null) {
                    // The cast picks the single-message overload, since a bare null would match
                    // both showMessage methods.
                    mView.showMessage((TIMMessage) null);
                }
            }
        });
    }

    @Override
    public void getMessage(@Nullable TIMMessage last) {
        // Drops overlapping requests, for example repeated swipe refreshes, until the current
        // fetch returns.
        if (isGetingMessage) {
            return;
        }
        isGetingMessage = true;
        //获取此会话的消息
        final TIMConversationExt mTIMConversationExt = new TIMConversationExt(conversation);
        // last is the paging anchor. Null is what the refresh path passes to load the latest page.
        mTIMConversationExt.getMessage(PAGE_SIZE, last, new TIMValueCallBack<List<TIMMessage>>() {
            @Override
            public void onError(int code, String desc) {
                if (mView == null) {
                    return;
                }
                isGetingMessage = false;
                mView.toastShort(desc);

            }

            @Override
            public void onSuccess(List<TIMMessage> msgs) {
                if (mView == null) {
                    return;
                }
                isGetingMessage = false;
                mView.showMessage(msgs);
            }
        });
    }

    @Override
    public void readMessages() {
        final TIMConversationExt mTIMConversationExt = new TIMConversationExt(conversation);
        // Passes no anchor message and no callback, so the result is never seen here.
        mTIMConversationExt.setReadMessage(null, null);
    }

    @Override
    public void getUserProfile(String identify) {
        TIMFriendshipManager manager = TIMFriendshipManager.getInstance();
        // Asks for a one-element id list and uses only the first profile. A null or empty result
        // and any error both leave the view unchanged.
        manager.getUsersProfile(Collections.singletonList(identify), new TIMValueCallBack<List<TIMUserProfile>>() {
            @Override
            public void onError(int i, String s) {
            }

            @Override
            public void onSuccess(List<TIMUserProfile> timUserProfiles) {
                if (timUserProfiles == null || timUserProfiles.size() <= 0) {
                    return;
                }
                TIMUserProfile userProfile = timUserProfiles.get(0);
                if (mView != null) {
                    mView.showUserProfileSuccess(userProfile);
                }
            }

        });
    }

}
