/*
 * Connects the RongIM chat library to the app's backend. A single instance, created once through
 * init, registers itself as RongIM's user, group-member and group info provider, as its message
 * receiver and as its connection listener. The info callbacks return null at once; instead they
 * start a Retrofit request on the io scheduler and push any result into RongIM's caches with
 * refresh calls. System-conversation messages are parsed as JSON notifications. These may post a
 * home-refresh event on the RxBus and show a push notification while the app is in the background.
 * Being kicked offline by another client clears the stored user and logs out.
 */
package com.selbedex.wang;

import android.content.Context;
import android.net.Uri;

import com.selbedex.base.bases.BaseDTO;
import com.selbedex.base.bus.rxbus.RxBusHelper;
import com.selbedex.utils.RegexUtils;
import com.selbedex.wang.data.GroupModel;
import com.selbedex.wang.data.UserModel;
import com.selbedex.wang.entities.FriendInfoEntity;
import com.selbedex.wang.entities.GroupEntity;
import com.selbedex.wang.entities.GroupUserInfoEntity;
import com.selbedex.wang.entities.NotificationEntity;
import com.selbedex.wang.entities.dto.FriendInfoDTO;
import com.selbedex.wang.entities.dto.GroupDTO;
import com.selbedex.wang.entities.dto.GroupUserInfoDTO;
import com.selbedex.wang.entities.dto.NotificationDTO;
import com.selbedex.wang.events.HomeDataChangeEvent;
import com.selbedex.wang.events.PuntEvent;
import com.selbedex.wang.sp.SPManager;
import com.selbedex.wang.sp.UserSharedPreference;
import com.google.gson.Gson;
import com.socks.library.KLog;

import de.devland.esperandro.Esperandro;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.rong.common.SystemUtils;
import io.rong.imkit.RongContext;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.GroupUserInfo;
import io.rong.imkit.notification.MessageNotificationManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;
import io.rong.push.RongPushClient;
import io.rong.push.notification.PushNotificationMessage;

import retrofit2.Retrofit;

public class WangAppContext implements RongIM.UserInfoProvider, RongIM.GroupUserInfoProvider, RongIM.GroupInfoProvider, RongIMClient.OnReceiveMessageListener, RongIMClient.ConnectionStatusListener {

    /**
     * The only instance. It is set once by init and never cleared in this class.
     */
    private static WangAppContext wAppContext;

    /**
     * Taken from the first init call and used to build a UserModel or GroupModel for each lookup.
     */
    private Retrofit retrofit;

    /**
     * Used to read the user preferences and to check whether the app is in the background.
     */
    private Context context;

    /**
     * RongIM.init runs before initListener so that the RongIM.getInstance() call there works on an
     * initialised client.
     */
    private WangAppContext(Retrofit retrofit, Context context) {
        this.retrofit = retrofit;
        this.context = context;

        RongIM.init(context);
        initListener();
    }

    /**
     * Double-checked creation: only the first call builds the instance, and the arguments of any
     * later call are ignored.
     */
    public static void init(Retrofit retrofit, Context context) {
        if (wAppContext == null) {
            synchronized (WangAppContext.class) {
                if (wAppContext == null) {
                    wAppContext = new WangAppContext(retrofit, context);
                }
            }
        }
    }

    private void initListener() {
        RongIM.setUserInfoProvider(this, true);
        RongIM.setGroupUserInfoProvider(this, true);
        RongIM.setGroupInfoProvider(this, true);
        RongIM.setOnReceiveMessageListener(this);
        RongIM.setConnectionStatusListener(this);
        // Read receipts are enabled for private and group conversations only.
        Conversation.ConversationType[] types = {Conversation.ConversationType.PRIVATE,
                Conversation.ConversationType.GROUP};
        RongIM.getInstance().setReadReceiptConversationTypeList(types);
    }

    /**
     * Each call fetches the Esperandro-backed preferences; user_id() is the logged-in user, who is
     * sent as the requester in every lookup.
     */
    private UserSharedPreference getUserSp() {
        return Esperandro.getPreferences(UserSharedPreference.class, context);
    }

    @Override
    public UserInfo getUserInfo(String userId) {
        if (RegexUtils.isInteger(userId)) {
            UserModel userModel = new UserModel(retrofit);
            Observable<BaseDTO<FriendInfoDTO>> observable = userModel.getFriendInfo(getUserSp().user_id(), Long.parseLong(userId));
            // There is no observeOn, so the success and error consumers run on the io thread that
            // emits.
            observable
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io()).subscribeOn(Schedulers.io())
                    .subscribe(new Consumer<BaseDTO<FriendInfoDTO>>() {
                        @Override
                        public void accept(@NonNull BaseDTO<FriendInfoDTO> userDTOBaseDTO) throws Exception {
                            if (userDTOBaseDTO.getData() != null) {
                                FriendInfoEntity user = userDTOBaseDTO.getData().transform();
                                // A null nickname or head image becomes "", so UserInfo and
                                // Uri.parse always receive a string.
                                String nickname = user.getFriendInfo().getNickname() == null ? "" : user.getFriendInfo().getNickname();
                                String headImg = user.getFriendInfo().getHeadimg() == null ? "" : user.getFriendInfo().getHeadimg();
                                UserInfo userInfo = new UserInfo(String.valueOf(user.getFriendInfo().getId()), nickname, Uri.parse(headImg));
                                RongIM.getInstance().refreshUserInfoCache(userInfo);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(@NonNull Throwable throwable) throws Exception {
                            // Failures are only logged, and the cache is left unchanged.
                            KLog.e(throwable);
                        }
                    });
        }
        return null;
    }

    @Override
    public GroupUserInfo getGroupUserInfo(final String groupId, final String userId) {
        if (RegexUtils.isInteger(groupId) && RegexUtils.isInteger(userId)) {
            // Returns without a request when the member is the logged-in user, so your own entry
            // is never fetched here.
            if (getUserSp().user_id() != Long.parseLong(userId)) {
                GroupModel groupModel = new GroupModel(retrofit);
                // The request carries the current user, the member and the group, in that order.
                Observable<BaseDTO<GroupUserInfoDTO>> observable = groupModel.getGroupUserInfo(getUserSp().user_id(), Long.parseLong(userId), Long.parseLong(groupId));
                observable
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io()).subscribeOn(Schedulers.io())
                        .subscribe(new Consumer<BaseDTO<GroupUserInfoDTO>>() {
                            @Override
                            public void accept(@NonNull BaseDTO<GroupUserInfoDTO> userDTOBaseDTO) throws Exception {
                                if (userDTOBaseDTO.getData() != null) {
                                    GroupUserInfoEntity groupUserInfo = userDTOBaseDTO.getData().transform();
                                    String headImg = groupUserInfo.getUser().getHeadimg() == null ? "" : groupUserInfo.getUser().getHeadimg();
                                    // One response refreshes two caches: the plain user info and,
                                    // below, the group-specific nickname.
                                    UserInfo userInfo = new UserInfo(String.valueOf(groupUserInfo.getUser().getId()), groupUserInfo.getUser().getNickname(), Uri.parse(headImg));
                                    RongIM.getInstance().refreshUserInfoCache(userInfo);
                                    // The cache entry is keyed by the original groupId and userId
                                    // strings, not by the ids in the response.
                                    RongIM.getInstance().refreshGroupUserInfoCache(new GroupUserInfo(groupId, userId, groupUserInfo.getUser().getNickname()));
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(@NonNull Throwable throwable) throws Exception {
                                KLog.e(throwable);
                            }
                        });
            }
        }
        return null;
    }

    @Override
    public Group getGroupInfo(final String groupId) {
        // Same pattern for groups: a numeric id starts the request, and a non-null payload becomes
        // a Group with the name and head image URL.
        if (RegexUtils.isInteger(groupId)) {
            GroupModel groupModel = new GroupModel(retrofit);
            Observable<BaseDTO<GroupDTO>> observable = groupModel.getGroupSimpleInfo(Long.parseLong(groupId));
            observable
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io()).subscribeOn(Schedulers.io())
                    .subscribe(new Consumer<BaseDTO<GroupDTO>>() {
                        @Override
                        public void accept(@NonNull BaseDTO<GroupDTO> userDTOBaseDTO) throws Exception {
                            GroupDTO groupDto = userDTOBaseDTO.getData();
                            if (groupDto != null) {
                                GroupEntity groupEntity = groupDto.transform();
                                Group group = new Group(String.valueOf(groupEntity.getId()), groupEntity.getGroupName(), Uri.parse(groupEntity.getHeadUrl()));
                                RongIM.getInstance().refreshGroupInfoCache(group);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(@NonNull Throwable throwable) throws Exception {
                            KLog.e(throwable);
                        }
                    });
        }
        return null;
    }

    @Override
    public boolean onReceived(Message message, int leftCount) {
        if (message.getConversationType().equals(Conversation.ConversationType.SYSTEM)) {
            TextMessage txtMsg = (TextMessage) message.getContent();
            KLog.d(message.getConversationType().getName() + "：" + txtMsg.getContent());
            NotificationDTO notificationDto = new Gson().fromJson(txtMsg.getContent(), NotificationDTO.class);
            NotificationEntity notification = notificationDto.transform();
            //通知某些操作刷新主页数据
            if (notification.getOperateType() == 10 &&
                    notification.getStatus() == 582) {
                // Fires only when operate type is 10 and status is 582 together; any other pair
                // leaves the home data alone.
                RxBusHelper.post(new HomeDataChangeEvent());
            }
            // A local notification is built only while the app is in the background, using the
            // notification's content text and the original message's target and object name.
            if (SystemUtils.isInBackground(context)) {
                PushNotificationMessage pushMsg = new PushNotificationMessage();
                pushMsg.setPushContent(notification.getContent());
                // The conversation type is carried across by its integer value because the push
                // client uses its own enum.
                pushMsg.setConversationType(RongPushClient.ConversationType.setValue(message.getConversationType().getValue()));
                pushMsg.setTargetId(message.getTargetId());
                pushMsg.setTargetUserName("");
                pushMsg.setObjectName(message.getObjectName());
                pushMsg.setPushFlag("false");
                RongPushClient.sendNotification(RongContext.getInstance(), pushMsg);
            }
        } else {
            MessageNotificationManager.getInstance().notifyIfNeed(RongContext.getInstance(), message, leftCount);
        }
        return true;
    }

    @Override
    public void onChanged(RongIMClient.ConnectionStatusListener.ConnectionStatus connectionStatus) {
        // The statuses are compared by numeric value; only the kicked-by-another-client status
        // acts, and all others are ignored.
        if (connectionStatus.getValue() == RongIMClient.ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT.getValue()) {
            // Stored user data is cleared and RongIM is logged out before PuntEvent is posted, so
            // subscribers already see the signed-out state.
            SPManager.getInstance().clearUserSp();
            RongIM.getInstance().logout();
            RxBusHelper.post(new PuntEvent());
        }
    }

    /**
     * Static, so it works through the RongIM singleton without needing init. The group's messages
     * are cleared only after the conversation removal succeeds, and neither step reports errors.
     */
    public static void removeGroupConversation(final String targetId) {
        RongIM.getInstance().removeConversation(Conversation.ConversationType.GROUP, targetId, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                RongIM.getInstance().clearMessages(Conversation.ConversationType.GROUP, targetId, new RongIMClient.ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {

                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {

                    }
                });
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
    }
}
