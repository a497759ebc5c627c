/*
 * Shows the signed-in user's notifications in a pull-to-refresh RecyclerView and lets the user
 * accept friend and group requests from it. Shortly after setup it starts an automatic refresh.
 * The refresh runs RefreshListener, which asks NotificationPresenter for the list. The presenter
 * answers through showList, onError, agreeComplete and the loading calls. Accept taps from
 * NotificationAdapter arrive at agreeFriendApply, which picks a presenter call or a new screen by
 * operate type. While the fragment is between onCreate and onDestroy, new system messages from
 * RongIM's event bus are parsed into entities and inserted at the top of the list.
 */
package com.selbedex.wang.ui.conversation;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.selbedex.base.bus.rxbus.OnEventListener;
import com.selbedex.base.bus.rxbus.RxBusHelper;
import com.selbedex.refresh.PtrDefaultHandler;
import com.selbedex.refresh.PtrFrameLayout;
import com.selbedex.utils.StringUtils;
import com.selbedex.wang.R;
import com.selbedex.wang.adapter.NotificationAdapter;
import com.selbedex.wang.adapter.holder.NotificationUserHolder;
import com.selbedex.wang.base.DaggerFragment;
import com.selbedex.wang.common.ListRefreshUIHandler;
import com.selbedex.wang.entities.NotificationEntity;
import com.selbedex.wang.entities.dto.NotificationDTO;
import com.selbedex.wang.events.GroupInviteAgreeEvent;
import com.selbedex.wang.events.HomeDataChangeEvent;
import com.selbedex.wang.sp.UserSharedPreference;
import com.selbedex.wang.ui.conversation.contract.NotificationContract;
import com.selbedex.wang.ui.conversation.presenter.NotificationPresenter;
import com.selbedex.wang.ui.group.GroupAttendFragment;
import com.selbedex.wang.view.MessageRefreshHeader;
import com.selbedex.wang.view.ToolBar;
import com.google.gson.Gson;

import de.devland.esperandro.Esperandro;

import io.rong.eventbus.EventBus;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.Event;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.HashMap;
import java.util.List;

public class NotificationFragment extends DaggerFragment<NotificationPresenter>
        implements NotificationContract.View, NotificationUserHolder.OnHandleListener {

    @BindView(R.id.toolbar)
    ToolBar toolbar;
    @BindView(R.id.message_list_pfl)
    PtrFrameLayout messageListPfl;
    @BindView(R.id.message_list_rlv)
    RecyclerView messageListRlv;

    /**
     * Built in initView with this fragment as the accept listener; holds the list that
     * agreeComplete edits by position.
     */
    private NotificationAdapter adapter;
    private MessageRefreshHeader refreshHeader;
    /**
     * Set in initData and read for the current user id in every presenter request, so it must
     * exist before the first refresh runs.
     */
    private UserSharedPreference userSp;

    public static NotificationFragment newInstance() {
        Bundle bundle = new Bundle();
        NotificationFragment fragment = new NotificationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering lets RongIM's event bus deliver received messages to onEventMainThread; it
        // is paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected int appointLayout() {
        return R.layout.fragment_notification;
    }

    @Override
    protected void componentInject() {
        // Injection has to come first: presenter is null until this call fills it, and onAttach
        // then hands it this view.
        getFragmentComponent().inject(this);
        presenter.onAttach(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView() {
        setToolbarMargin(toolbar);
        refreshHeader = new MessageRefreshHeader(_mActivity);
        messageListPfl.setHeaderView(refreshHeader);
        // ListRefreshUIHandler updates the header's look as the pull state changes.
        messageListPfl.addPtrUIHandler(new ListRefreshUIHandler(refreshHeader));
        messageListRlv.setLayoutManager(new LinearLayoutManager(_mActivity));
        // The fragment itself is passed as NotificationUserHolder.OnHandleListener, so accept taps
        // come back to agreeFriendApply.
        adapter = new NotificationAdapter(imageManager, this);
        messageListRlv.setAdapter(adapter);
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

            }

            @Override
            public void onRightSecondClick() {

            }
        });
        messageListPfl.setPtrHandler(new RefreshListener());
        // When another screen posts GroupInviteAgreeEvent with a row position, that row is marked
        // done as a group case, which also posts HomeDataChangeEvent; the subscription is held in
        // disposables.
        RxBusHelper.onEventMainThread(GroupInviteAgreeEvent.class, disposables,
                new OnEventListener<GroupInviteAgreeEvent>() {
            @Override
            public void onEvent(GroupInviteAgreeEvent event) {
                agreeComplete(event.position, true);
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    @Override
    protected void initData() {
        userSp = Esperandro.getPreferences(UserSharedPreference.class, _mActivity);
        // autoRefresh triggers RefreshListener.onRefreshBegin, which reads userSp, so the
        // preference object is obtained above before this is posted.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The screen may have been closed in the meantime: its views and presenter are gone.
                if (getView() == null) {
                    return;
                }
                messageListPfl.autoRefresh();
            }
        }, 246);
        // Marks the system conversation with this fixed target id as read in RongIM, passing no
        // callback.
        RongIM.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.SYSTEM, "00001", null);
    }

    @Override
    public void agreeFriendApply(NotificationEntity notification, int position) {
        // Operate types 6 and 15 share the group-accept path; 7 opens GroupAttendFragment instead
        // of calling the presenter; any other value does nothing.
        switch (notification.getOperateType()) {
            case 3://同意加好友申请
                presenter.agreeFriendApply(userSp.user_id(), notification.getUser().getId(), position);
                break;
            case 6:
            case 15:
                // The map is the body of the group-accept request; its keys are passed to the
                // presenter as they stand.
                HashMap<String, Object> map = new HashMap<>();
                map.put("groupId", notification.getGroupId());
                map.put("userId", userSp.user_id());
                map.put("headImg", notification.getUser().getHeadimg());
                map.put("name", notification.getUser().getNickname());
                map.put("sex", notification.getUser().getSex());
                String age = notification.getUser().getBirth();
                // The age is the birth string's third character followed by "0": a birth of
                // "1995-03-02" gives "9", then "90". When StringUtils.isEmpty reports the birth as
                // empty, the value falls back to "90".
                if (!StringUtils.isEmpty(age)) {
                    age = age.substring(2, 3);
                    age = (age + "0");
                } else {
                    age = "90";
                }
                map.put("age", age);
                map.put("lableIds", notification.getLabels());
                map.put("friendId", notification.getUser().getId());
                map.put("type", 1);
                map.put("outTradeNo", notification.getOrderNum());
                presenter.agreeGroupApply(map, position);
                break;
            case 7:
                // Group id and user id are passed as strings, together with the row position.
                start(GroupAttendFragment.newInstance(String.valueOf(notification.getGroupId()),
                        String.valueOf(notification.getUser().getId()), 1, position));
                break;
            default:
                break;
        }
    }

    @Override
    public void showList(List<NotificationEntity> list, boolean isRefresh, boolean hasNext) {
        // A refresh result ends the pull and uses hasNext to decide whether load-more is offered.
        // A load-more result ends the load and passes hasNext on. Both paths then hand the list to
        // the adapter.
        if (isRefresh) {
            messageListPfl.refreshComplete();
            messageListPfl.setLoadMoreEnable(hasNext);
        } else {
            messageListPfl.loadMoreComplete(hasNext);
        }
        adapter.refreshData(list);
    }

    @Override
    public void agreeComplete(int position, boolean isGroup) {
        // Position indexes the adapter's current list, so it must still point at the same row; the
        // item gets status 580 and the whole list is redrawn.
        adapter.getValueList().get(position).setStatus(580);
        adapter.notifyDataSetChanged();
        // Only group accepts post HomeDataChangeEvent, whether they come from the presenter or
        // from GroupInviteAgreeEvent.
        if (isGroup) RxBusHelper.post(new HomeDataChangeEvent());
    }

    @Override
    public void onError(int errorCode) {
        // Closes whichever operation is running; a failed load-more keeps its current enable
        // state.
        if (messageListPfl.isRefreshing()) {
            messageListPfl.refreshComplete();
        } else if (messageListPfl.isLoadingMore()) {
            messageListPfl.loadMoreComplete(messageListPfl.isLoadMoreEnable());
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    protected void onLoadingCancel() {
        // Cancelling the loading dialog drops the presenter's pending request.
        presenter.unSubscribe();
    }

    public void onEventMainThread(Event.OnReceiveMessageEvent event) {
        Message message = event.getMessage();
        Conversation.ConversationType type = message.getConversationType();
        // Messages from other conversation types are ignored.
        if (type.equals(Conversation.ConversationType.SYSTEM)) {
            String content = "";
            // Non-text content leaves content empty, and the null check below skips any message
            // that Gson turns into no object.
            if (message.getContent() instanceof TextMessage) {
                TextMessage msg = (TextMessage) message.getContent();
                content = msg.getContent();
            }
            NotificationDTO dto = new Gson().fromJson(content, NotificationDTO.class);
            if (dto != null) {
                NotificationEntity entity = dto.transform();
                // New notifications go to the top of the list at index 0.
                adapter.insertItem(0, entity);
            }
        }
    }

    /**
     * Pull-to-refresh handler; each pull, whether manual or from autoRefresh, requests the user's
     * notifications with 0 as the second argument.
     */
    class RefreshListener extends PtrDefaultHandler {
        @Override
        public void onRefreshBegin(PtrFrameLayout frame) {
            presenter.getNotifications(userSp.user_id(), 0);
        }
    }

}
