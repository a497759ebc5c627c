/*
 * Shows private and group conversations in a list that the presenter fills first and that RongIM
 * EventBus events then keep current on the main thread. The `types` array decides which
 * conversation types the list holds. initData sets it and the filter dialog replaces it.
 * isConfigured checks each incoming event against it, and system-type events only switch the
 * toolbar's right icon. A swipe goes through SwipeCallback to onDelete, then to the presenter, and
 * back to deleteItemRefresh, which removes the row only when the delete succeeded. Events arrive
 * only between the EventBus registration in onCreate and the unregistration in onDestroy.
 */
package com.selbedex.wang.ui.conversation;

import static io.rong.imlib.model.Conversation.ConversationType.GROUP;
import static io.rong.imlib.model.Conversation.ConversationType.PRIVATE;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import butterknife.BindView;

import com.selbedex.base.bases.BaseAdapter;
import com.selbedex.utils.ToastUtils;
import com.selbedex.wang.R;
import com.selbedex.wang.adapter.ConversationListAdapter;
import com.selbedex.wang.base.DaggerFragment;
import com.selbedex.wang.interfaces.OnConversationDeleteListener;
import com.selbedex.wang.ui.conversation.contract.ConversationListContract;
import com.selbedex.wang.ui.conversation.presenter.ConversationListPresenter;
import com.selbedex.wang.view.ToolBar;
import com.selbedex.wang.widget.DividerItemDecoration;
import com.selbedex.wang.widget.dialog.BottomListDialog;
import com.socks.library.KLog;

import io.rong.eventbus.EventBus;
import io.rong.imkit.RongIM;
import io.rong.imkit.manager.InternalModuleManager;
import io.rong.imkit.model.Event;
import io.rong.imkit.model.GroupUserInfo;
import io.rong.imkit.model.UIConversation;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Discussion;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.PublicServiceProfile;
import io.rong.imlib.model.UserInfo;
import io.rong.push.RongPushClient;

import java.util.List;

/**
 * Acts as the presenter's view, the adapter's row-click target, the swipe-delete listener and the
 * filter dialog's item listener all at once.
 */
public class ConversationListFragment extends DaggerFragment<ConversationListPresenter> implements ConversationListContract.View, BaseAdapter.OnItemClickListener<UIConversation>, OnConversationDeleteListener, BottomListDialog.OnItemClickListener {
    @BindView(R.id.toolbar)
    ToolBar toolbar;
    @BindView(R.id.cl_rlv)
    RecyclerView clRlv;
    private ConversationListAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Conversation types the list currently shows; it is set in initData and replaced by each
     * filter choice, and isConfigured reads it for every incoming message.
     */
    private Conversation.ConversationType[] types;

    private boolean isShowWithoutConnected;

    /**
     * String resources for the three filter options; onItemClick(int) switches on these same ids.
     */
    private int[] menus = new int[]{R.string.ww_all, R.string.user_single_chat, R.string.user_group_chat};

    /**
     * The arguments Bundle is empty, since the fragment needs no input.
     */
    public static ConversationListFragment newInstance() {
        Bundle args = new Bundle();
        ConversationListFragment fragment = new ConversationListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each public onEventMainThread method below subscribes to the event type of its
        // parameter, and this registration lasts until onDestroy.
        EventBus.getDefault().register(this);
        InternalModuleManager.getInstance().onLoaded();
    }

    @Override
    protected int appointLayout() {
        return R.layout.fragment_conversation_list;
    }

    @Override
    protected void componentInject() {
        // The presenter field is filled by this injection, so onAttach can only follow it.
        getFragmentComponent().inject(this);
        presenter.onAttach(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears pending push notifications each time the fragment resumes.
        RongPushClient.clearAllNotifications(_mActivity);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    BottomListDialog bottomListDialog;

    @Override
    protected void initView() {
        setToolbarMargin(toolbar);
        layoutManager = new LinearLayoutManager(_mActivity);
        clRlv.setLayoutManager(layoutManager);
        clRlv.addItemDecoration(new DividerItemDecoration(_mActivity));
        // Relies on imageManager having been injected before initView runs.
        adapter = new ConversationListAdapter(imageManager);
        clRlv.setAdapter(adapter);
        //添加滑动删除功能
        SwipeCallback swipeCallback = new SwipeCallback(this);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(swipeCallback);
        itemTouchHelper.attachToRecyclerView(clRlv);

        // Counts unread messages in SYSTEM conversations only; a count above zero picks the "new"
        // icon, and on error the icon stays unchanged.
        RongIM.getInstance().getUnreadCount(new RongIMClient.ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                if (integer > 0) {
                    toolbar.setRightIcon(R.drawable.ic_message_new_white);
                } else {
                    toolbar.setRightIcon(R.drawable.ic_message_white);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        }, Conversation.ConversationType.SYSTEM);
    }

    @Override
    protected void initListener() {
        toolbar.setButtonClickListener(new ToolBar.OnButtonClickListener() {
            @Override
            public void onLeftClick() {
                pop();
            }

            @Override
            public void onRightClick() {
                // The right button opens NotificationFragment.
                start(NotificationFragment.newInstance());
            }

            @Override
            public void onRightSecondClick() {

            }
        });
        adapter.setOnItemClickListener(this);
    }

    @Override
    protected void initData() {
        // The default filter holds both private and group conversations, the same as the "all"
        // choice.
        types = new Conversation.ConversationType[]{PRIVATE, GROUP};
        // No request is made while disconnected, so the list stays empty unless a filter choice or
        // a message event fills it later.
        if (!RongIMClient.getInstance().getCurrentConnectionStatus().equals(RongIMClient.ConnectionStatusListener.ConnectionStatus.DISCONNECTED)) {
            presenter.getConversationList(types);
        }
    }

    @Override
    public void showList(List<UIConversation> conversations) {
        // Replaces the adapter's whole content with the presenter's result.
        adapter.refreshData(conversations);
    }

    @Override
    public void showWithoutConnected() {

    }

    @Override
    public void deleteItemRefresh(boolean isSuccess, int position) {
        // On failure, rebinding every row brings the swiped row back into view before the toast is
        // shown.
        if (isSuccess) {
            adapter.removeItem(position);
        } else {
            adapter.notifyDataSetChanged();
            ToastUtils.showShortToast("删除失败");
        }
    }

    @Override
    public void onItemClick(UIConversation uiConversation, int position) {
        start(ChatFragment.newInstance(uiConversation.getConversationType(), uiConversation.getConversationTargetId(), uiConversation.getUIConversationTitle()));
    }

    @Override
    public void onDelete(int position) {
        // The swiped adapter position travels through the presenter and comes back to
        // deleteItemRefresh, which uses it to remove the row.
        presenter.deleteConversation(adapter.getItem(position), position);
    }

    @Override
    public void onItemClick(@StringRes int itemResId) {
        bottomListDialog.dismiss();
        switch (itemResId) {
            case R.string.user_group_chat:
                types = new Conversation.ConversationType[]{GROUP};
                presenter.getConversationList(types);
                break;
            case R.string.user_single_chat:
                types = new Conversation.ConversationType[]{PRIVATE};
                presenter.getConversationList(types);
                break;
            case R.string.ww_all:
                types = new Conversation.ConversationType[]{PRIVATE, GROUP};
                presenter.getConversationList(types);
                break;
        }
    }

    public void onEventMainThread(Event.MessageRecallEvent event) {
        KLog.d(ConversationListFragment.class.getName(), "MessageRecallEvent");
    }

    public void onEventMainThread(Event.SyncReadStatusEvent event) {
        KLog.d(ConversationListFragment.class.getName(), "SyncReadStatusEvent");
    }

    public void onEventMainThread(Event.ReadReceiptEvent event) {
        KLog.d(ConversationListFragment.class.getName(), "ReadReceiptEvent");
    }

    public void onEventMainThread(Event.AudioListenedEvent event) {
        KLog.d(ConversationListFragment.class.getName(), "AudioListenedEvent");
    }

    /**
     * Only stored messages (id > 0) change the list. An unknown target is inserted at the top. A
     * known row is updated only when the message is newer: with a row time of 1000 and a sent time
     * of 900, the message is just logged and dropped.
     */
    public void onEventMainThread(Event.OnReceiveMessageEvent event) {
        KLog.d(ConversationListFragment.class.getName(), "OnReceiveMessageEvent");
        io.rong.imlib.model.Message message = event.getMessage();
        String targetId = message.getTargetId();
        Conversation.ConversationType conversationType = message.getConversationType();
        if (isConfigured(conversationType)) {

            if (message.getMessageId() > 0) {
                int position = adapter.findPosition(conversationType, targetId);
                if (position < 0) {
                    UIConversation uiConversation = UIConversation.obtain(message, false);
                    adapter.insertItem(0, uiConversation);
                } else {
                    UIConversation uiConversation = adapter.getItem(position);

                    if (event.getMessage().getSentTime() > uiConversation.getUIConversationTime()) {
                        uiConversation.updateConversation(message, false);
                        // A row already at position 0 only needs a redraw; any other row is
                        // redrawn and then moved to the top.
                        if (position == 0) {
                            adapter.notifyDataSetChanged();
                        } else {
                            adapter.notifyDataSetChanged();
                            adapter.moveItem(position, 0);
                        }
                    } else {
                        KLog.d(ConversationListFragment.class.getName(), "OnReceiveMessageEvent old message");
                    }
                }
            }
        } else {
            // A SYSTEM message outside the filter marks the toolbar with the "new" icon; other
            // unconfigured types are ignored.
            if (conversationType.equals(Conversation.ConversationType.SYSTEM)) {
                toolbar.setRightIcon(R.drawable.ic_message_new_white);
            }
        }
    }

    /**
     * Linear scan over types, which holds one or two entries in every assignment here.
     */
    private boolean isConfigured(Conversation.ConversationType conversationType) {
        int max = types.length;
        for (int i = 0; i < max; i++) {
            if (conversationType.equals(types[i])) {
                return true;
            }
        }
        return false;
    }

    public void onEventMainThread(Event.MessageLeftEvent event) {
        KLog.d(ConversationListFragment.class.getName(), "MessageLeftEvent");
    }

    public void onEventMainThread(Event.RemoteMessageRecallEvent event) {
        KLog.d(ConversationListFragment.class.getName(), "RemoteMessageRecallEvent");
    }

    /**
     * Follows the same path as OnReceiveMessageEvent but without the sent-time check, so even an
     * older message replaces the row's content and moves it to the top.
     */
    public void onEventMainThread(io.rong.imlib.model.Message message) {
        KLog.d(ConversationListFragment.class.getName(), "Message");

        Conversation.ConversationType conversationType = message.getConversationType();
        String targetId = message.getTargetId();
        if (isConfigured(conversationType) && message.getMessageId() > 0) {
            int position = adapter.findPosition(conversationType, targetId);
            if (position < 0) {
                UIConversation uiConversation = UIConversation.obtain(message, false);
                adapter.insertItem(0, uiConversation);
            } else {
                UIConversation uiConversation = adapter.getItem(position);

                uiConversation.updateConversation(message, false);
                KLog.d(ConversationListFragment.class.getName(), "OnReceiveMessageEvent" + uiConversation.getConversationContent() + uiConversation.getUnReadMessageCount());
                if (position == 0) {
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.notifyDataSetChanged();
                    adapter.moveItem(position, 0);
                }
            }
        }
    }

    public void onEventMainThread(RongIMClient.ConnectionStatusListener.ConnectionStatus status) {
        KLog.d(ConversationListFragment.class.getName(), "ConnectionStatus");
    }

    public void onEventMainThread(Event.ConnectEvent event) {
        KLog.d(ConversationListFragment.class.getName(), "PuntEvent");
    }

    public void onEventMainThread(Event.CreateDiscussionEvent createDiscussionEvent) {
        KLog.d(ConversationListFragment.class.getName(), "CreateDiscussionEvent");
    }

    public void onEventMainThread(Event.DraftEvent draft) {
        KLog.d(ConversationListFragment.class.getName(), "DraftEvent");
    }

    /**
     * getPortraitUri() is logged as is, so a group with no portrait logs null. Every
     * row is given the group info, and a refresh happens only if the matching row is on screen.
     */
    public void onEventMainThread(Group groupInfo) {

        KLog.d(ConversationListFragment.class.getName(), "Group:" + groupInfo.getName() + ":" + groupInfo.getPortraitUri());
        int count = adapter.getItemCount();
        // A group without a name is ignored completely.
        if (groupInfo.getName() != null) {
            int start = layoutManager.findFirstVisibleItemPosition();
            int end = layoutManager.findLastVisibleItemPosition();
            // notifyDataSetChanged can run once for each visible row that matches the group id.
            for (int i = 0; i < count; i++) {
                UIConversation uiConversation = adapter.getItem(i);
                uiConversation.updateConversation(groupInfo);
                if (uiConversation.getConversationTargetId().equals(groupInfo.getId()) && i >= start && i <= end)
                    adapter.notifyDataSetChanged();
            }
        }
    }

    public void onEventMainThread(Discussion discussion) {
        KLog.d(ConversationListFragment.class.getName(), "Discussion");
    }

    public void onEventMainThread(GroupUserInfo groupUserInfo) {
        KLog.d(ConversationListFragment.class.getName(), "GroupUserInfo");
    }

    /**
     * Only rows that match the user id and are on screen get the new user info; rows that are off
     * screen keep what they had.
     */
    public void onEventMainThread(UserInfo userInfo) {
        KLog.d(ConversationListFragment.class.getName(), "UserInfo");
        int count = adapter.getItemCount();
        if (userInfo.getName() != null) {

            int start = layoutManager.findFirstVisibleItemPosition();
            int end = layoutManager.findLastVisibleItemPosition();

            for (int i = 0; i < count; i++) {
                UIConversation uiConversation = adapter.getItem(i);
                if (uiConversation.getConversationTargetId().equals(userInfo.getUserId()) && i >= start && i <= end) {
                    uiConversation.updateConversation(userInfo);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    public void onEventMainThread(PublicServiceProfile profile) {
        KLog.d(ConversationListFragment.class.getName(), "PublicServiceProfile");
    }

    public void onEventMainThread(Event.PublicServiceFollowableEvent event) {
        KLog.d(ConversationListFragment.class.getName(), "PublicServiceFollowableEvent");
    }

    /**
     * Clears the unread count of the matching row and redraws only when that row is visible; for
     * SYSTEM conversations it resets the toolbar to the plain icon, which undoes the change made
     * for SYSTEM messages.
     */
    public void onEventMainThread(Event.ConversationUnreadEvent unreadEvent) {
        KLog.d(ConversationListFragment.class.getName(), "ConversationUnreadEvent");
        Conversation.ConversationType conversationType = unreadEvent.getType();
        if (isConfigured(conversationType)) {
            String targetId = unreadEvent.getTargetId();
            int position = adapter.findPosition(conversationType, targetId);
            if (position >= 0) {
                int first = layoutManager.findFirstVisibleItemPosition();
                int last = layoutManager.findLastVisibleItemPosition();
                UIConversation uiConversation = adapter.getItem(position);
                uiConversation.clearUnRead(conversationType, targetId);

                if (position >= first && position <= last)
                    adapter.notifyDataSetChanged();
            }
        } else {
            if (conversationType.equals(Conversation.ConversationType.SYSTEM)) {
                toolbar.setRightIcon(R.drawable.ic_message_white);
            }
        }
    }

    public void onEventMainThread(Event.ConversationTopEvent setTopEvent) {
        KLog.d(ConversationListFragment.class.getName(), "ConversationTopEvent");
    }

    public void onEventMainThread(Event.ConversationRemoveEvent removeEvent) {
        KLog.d(ConversationListFragment.class.getName(), "ConversationRemoveEvent");
    }

    public void onEventMainThread(Event.ClearConversationEvent clearConversationEvent) {
        KLog.d(ConversationListFragment.class.getName(), "ClearConversationEvent");
    }

    public void onEventMainThread(Event.MessageDeleteEvent event) {
        KLog.d(ConversationListFragment.class.getName(), "MessageDeleteEvent");
    }

    public void onEventMainThread(Event.ConversationNotificationEvent notificationEvent) {
        KLog.d(ConversationListFragment.class.getName(), "ConversationNotificationEvent");
    }

    public void onEventMainThread(Event.MessagesClearEvent clearMessagesEvent) {
        KLog.d(ConversationListFragment.class.getName(), "MessagesClearEvent");
    }

    public void onEventMainThread(Event.OnMessageSendErrorEvent sendErrorEvent) {
        KLog.d(ConversationListFragment.class.getName(), "OnMessageSendErrorEvent");
    }

    public void onEventMainThread(Event.QuitDiscussionEvent event) {
        KLog.d(ConversationListFragment.class.getName(), "QuitDiscussionEvent");
    }

    public void onEventMainThread(Event.QuitGroupEvent event) {
        KLog.d(ConversationListFragment.class.getName(), "QuitGroupEvent");
        // Leaving a group drops its row from the list.
        removeConversation(Conversation.ConversationType.GROUP, event.getGroupId());
    }

    /**
     * Does nothing when the conversation has no row.
     */
    private void removeConversation(Conversation.ConversationType conversationType, String targetId) {
        int index = adapter.findPosition(conversationType, targetId);
        if (index >= 0) {
            adapter.removeItem(index);
        }

    }
}
