/*
 * Stand-in for RongCloud IMKit's RongIM (io.rong.imkit): the kit's entry. It holds the app's info providers
 * and listeners and hands the IM work to RongIMClient (see there: messages go through the IM relay). Refreshed
 * user/group info is cached and posted on io.rong.eventbus, as the kit does, so lists and screens update.
 */
package io.rong.imkit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.rong.eventbus.EventBus;
import io.rong.imkit.manager.IUnReadMessageObserver;
import io.rong.imkit.model.GroupUserInfo;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

public class RongIM {

    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }

    public interface GroupInfoProvider {
        Group getGroupInfo(String groupId);
    }

    public interface GroupUserInfoProvider {
        GroupUserInfo getGroupUserInfo(String groupId, String userId);
    }

    public interface ConversationBehaviorListener {
        boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo user);

        boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo user);

        boolean onMessageClick(Context context, View view, Message message);

        boolean onMessageLinkClick(Context context, String link);

        boolean onMessageLongClick(Context context, View view, Message message);
    }

    private static final RongIM INSTANCE = new RongIM();

    private final Map<IUnReadMessageObserver, Conversation.ConversationType[]> unreadObservers = new ConcurrentHashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private Conversation.ConversationType[] readReceiptTypes = new Conversation.ConversationType[0];

    private RongIM() {
        RongIMClient.getInstance().addUnreadWatcher(this::tellUnread);
    }

    public static void init(Context context) {
        RongContext.init(context);
    }

    public static RongIM getInstance() {
        return INSTANCE;
    }

    public static RongIMClient connect(String token, RongIMClient.ConnectCallback callback) {
        RongIMClient.getInstance().connect(token, callback);
        return RongIMClient.getInstance();
    }

    /**
     * The body is empty in this stub, so no message template is registered. RongIM registers the
     * provider so that the kit can show its message type.
     */
    public static void registerMessageTemplate(Object provider) {
    }

    public static void setConnectionStatusListener(RongIMClient.ConnectionStatusListener listener) {
        RongIMClient.getInstance().addConnectionStatusListener(listener);
    }

    public static void setOnReceiveMessageListener(RongIMClient.OnReceiveMessageListener listener) {
        RongIMClient.getInstance().addReceiveMessageListener(listener);
    }

    public static void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
        // This stub ignores isCacheUserInfo, as it does the flags of the two setters below. In
        // RongIM the flag decides whether info from the provider is kept in the kit's cache.
        RongUserInfoManager.getInstance().setProviders(provider, null, null);
    }

    public static void setGroupInfoProvider(GroupInfoProvider provider, boolean isCacheGroupInfo) {
        RongUserInfoManager.getInstance().setProviders(null, provider, null);
    }

    public static void setGroupUserInfoProvider(GroupUserInfoProvider provider, boolean isCacheGroupUserInfo) {
        RongUserInfoManager.getInstance().setProviders(null, null, provider);
    }

    public RongIMClient getRongIMClient() {
        return RongIMClient.getInstance();
    }

    public String getCurrentUserId() {
        return RongIMClient.getInstance().getCurrentUserId();
    }

    public void logout() {
        RongIMClient.getInstance().logout();
    }

    public void setReadReceiptConversationTypeList(Conversation.ConversationType... types) {
        readReceiptTypes = types;
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
        RongUserInfoManager.getInstance().setUserInfo(userInfo);
        post(userInfo);
    }

    public void refreshGroupInfoCache(Group group) {
        RongUserInfoManager.getInstance().setGroupInfo(group);
        post(group);
    }

    public void refreshGroupUserInfoCache(GroupUserInfo groupUserInfo) {
        RongUserInfoManager.getInstance().setGroupUserInfo(groupUserInfo);
        post(groupUserInfo);
    }

    private void post(Object event) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            EventBus.getDefault().post(event);
        } else {
            main.post(() -> EventBus.getDefault().post(event));
        }
    }

    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        RongIMClient.getInstance().sendMessage(message, pushContent, pushData, callback);
    }

    public void getHistoryMessages(Conversation.ConversationType type, String targetId, int oldestMessageId, int count,
                                   RongIMClient.ResultCallback<List<Message>> callback) {
        RongIMClient.getInstance().getHistoryMessages(type, targetId, oldestMessageId, count, callback);
    }

    /** The conversations, titled and pictured from the kit's user and group info (asked of the providers once). */
    public void getConversationList(RongIMClient.ResultCallback<List<Conversation>> callback, Conversation.ConversationType... types) {
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> list) {
                for (Conversation c : list) {
                    Object info = c.getConversationType() == Conversation.ConversationType.GROUP
                            ? RongUserInfoManager.getInstance().getGroupInfo(c.getTargetId())
                            : RongUserInfoManager.getInstance().getUserInfo(c.getTargetId());
                    if (info instanceof Group) {
                        c.setConversationTitle(((Group) info).getName());
                        c.setPortraitUrl(String.valueOf(((Group) info).getPortraitUri()));
                    } else if (info instanceof UserInfo) {
                        c.setConversationTitle(((UserInfo) info).getName());
                        c.setPortraitUrl(String.valueOf(((UserInfo) info).getPortraitUri()));
                    }
                }
                if (callback != null) {
                    callback.onSuccess(list);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (callback != null) {
                    callback.onError(errorCode);
                }
            }
        }, types);
    }

    public void getConversation(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Conversation> callback) {
        RongIMClient.getInstance().getConversation(type, targetId, callback);
    }

    public void removeConversation(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().removeConversation(type, targetId, callback);
    }

    public void setConversationToTop(Conversation.ConversationType type, String targetId, boolean isTop, RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().setConversationToTop(type, targetId, isTop, callback);
    }

    public void clearMessages(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().clearMessages(type, targetId, callback);
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().clearMessagesUnreadStatus(type, targetId, callback);
    }

    public void getUnreadCount(RongIMClient.ResultCallback<Integer> callback, Conversation.ConversationType... types) {
        RongIMClient.getInstance().getUnreadCount(callback, types);
    }

    public void addUnReadMessageCountChangedObserver(IUnReadMessageObserver observer, Conversation.ConversationType... types) {
        unreadObservers.put(observer, types);
        int n = RongIMClient.getInstance().unreadCount(types);
        main.post(() -> observer.onCountChanged(n));
    }

    private void tellUnread() {
        for (Map.Entry<IUnReadMessageObserver, Conversation.ConversationType[]> e : unreadObservers.entrySet()) {
            e.getKey().onCountChanged(RongIMClient.getInstance().unreadCount(e.getValue()));
        }
    }
}
