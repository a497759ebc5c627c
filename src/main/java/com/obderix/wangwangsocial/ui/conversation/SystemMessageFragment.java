/*
 * Shows the user's system messages in a pull-to-refresh list that pages further results in with
 * load-more. The presenter fetches pages and answers through showData or loadFail, and push events
 * from the bus put unseen messages at the top. Tapping a row opens an approval dialog, an income
 * or transfer detail dialog, or a web page, depending on the message type. Approvals from a row
 * button or from the dialog go to the presenter, which reports back through passComplete so the
 * row is marked as handled. setListener uses the adapter built in initView, so initView has to run
 * first.
 */
package com.obderix.wangwangsocial.ui.conversation;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.obderix.base.common.BaseAdapter;
import com.obderix.base.common.MvpFragment;
import com.selbedex.base.bus.rxbus.OnEventListener;
import com.obderix.base.rx.rxbus.RxBusHelper;
import com.obderix.base.utils.TimeUtils;
import com.selbedex.refresh.PtrClassicFrameLayout;
import com.selbedex.refresh.PtrDefaultHandler;
import com.selbedex.refresh.PtrFrameLayout;
import com.selbedex.refresh.loadmore.OnLoadMoreListener;
import com.selbedex.refresh.recyclerview.RecyclerAdapterWithHF;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.adapters.conversation.SystemMessageAdapter;
import com.obderix.wangwangsocial.common.NavigationManager;
import com.obderix.wangwangsocial.data.model.RecordMessage;
import com.obderix.wangwangsocial.data.model.SystemMessage;
import com.obderix.wangwangsocial.event.JpushMessageEvent;
import com.obderix.wangwangsocial.ui.conversation.presenter.SystemMessagePresenter;
import com.obderix.wangwangsocial.ui.conversation.view.SystemMessageView;
import com.obderix.wangwangsocial.view.EmptyTipLayout;
import com.obderix.wangwangsocial.view.RVItemDecoration;
import com.obderix.wangwangsocial.view.WRefreshHeader;
import com.obderix.wangwangsocial.widget.dialogs.ApplyDialog;
import com.obderix.wangwangsocial.widget.dialogs.RecordDialog;
import com.selbedex.wang.common.ListRefreshUIHandler;
import com.tubb.smrv.SwipeMenuRecyclerView;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * 系统消息
 */
public class SystemMessageFragment extends MvpFragment<SystemMessagePresenter> implements SystemMessageView, SystemMessageAdapter.OnHandleListener, BaseAdapter.OnItemClickListener<SystemMessage>, ApplyDialog.OnPassListener {

    /**
     * Views bound by ButterKnife: the swipe-menu list, the refresh container around it, and the
     * tip shown when the list is empty.
     */
    @BindView(R.id.fsm_rlv)
    SwipeMenuRecyclerView fsmRlv;
    @BindView(R.id.fsm_pfl)
    PtrClassicFrameLayout fsmPfl;
    @BindView(R.id.fsm_etl_tip)
    EmptyTipLayout fsmEtlTip;
    /**
     * Every position handed to the callbacks below is used as an index into this adapter's value
     * list.
     */
    SystemMessageAdapter adapter;
    /**
     * Whether the presenter's last page reported more data. onDelete reads it so the empty tip
     * appears only when no further page could fill the list again.
     */
    private boolean hasMore;

    /**
     * The arguments Bundle is empty, because the fragment needs no parameters.
     */
    public static SystemMessageFragment newInstance() {
        Bundle args = new Bundle();
        SystemMessageFragment fragment = new SystemMessageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int appointLayoutId() {
        return R.layout.fragment_system_message;
    }

    @Override
    protected SystemMessagePresenter createPresenter() {
        // The presenter is given the fragment's disposables, so its requests are held in the same
        // container as the bus subscription in initEvent.
        return new SystemMessagePresenter(mContext, disposables);
    }

    @Override
    protected void initView() {
        WRefreshHeader refreshHeader = new WRefreshHeader(mContext);
        fsmPfl.setHeaderView(refreshHeader);
        fsmPfl.addPtrUIHandler(new ListRefreshUIHandler(refreshHeader));

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        fsmRlv.setLayoutManager(layoutManager);
        RVItemDecoration itemDecoration = new RVItemDecoration(mContext, LinearLayoutManager.VERTICAL);
        itemDecoration.setDivider(ContextCompat.getDrawable(mContext, R.drawable.divider_list));
        fsmRlv.addItemDecoration(itemDecoration);

        adapter = new SystemMessageAdapter(this);
        // The list displays the wrapper, but every data change below goes through the inner
        // adapter.
        RecyclerAdapterWithHF adapterWithHF = new RecyclerAdapterWithHF(adapter);
        fsmRlv.setAdapter(adapterWithHF);
    }

    @Override
    protected void setListener() {
        adapter.setOnItemClickListener(this);
        // A pull-down calls loadData(true), which replaces the list, and load-more calls
        // loadData(false), which appends to it. Each request ends in showData or loadFail with the
        // same flag.
        fsmPfl.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                presenter.loadData(true);
            }
        });

        fsmPfl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                presenter.loadData(false);
            }
        });
    }

    @Override
    protected void getData() {
        // The first load starts a programmatic pull, so it runs through the same PtrHandler path
        // as a manual refresh.
        fsmPfl.autoRefresh();
    }

    @Override
    protected void initEvent() {
        // Events arrive on the main thread, so the adapter and the list can be changed directly in
        // onEvent.
        RxBusHelper.onEventMainThread(JpushMessageEvent.class, disposables, new OnEventListener<JpushMessageEvent>() {
            @Override
            public void onEvent(JpushMessageEvent jpushMessageEvent) {
                // Messages are matched by id. A push for a message that is already listed is
                // ignored, so the existing row is not updated.
                int index = findIndex(jpushMessageEvent.getPushMessageModel());
                if (index < 0) {
                    //新消息，需要插入列表 并移动到顶部
                    adapter.insertItem(0, jpushMessageEvent.getPushMessageModel());
                    fsmRlv.smoothScrollToPosition(0);
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    @Override
    public void onDelete(int position) {
        // The message is read before the row is removed. The row disappears at once, without
        // waiting for the outcome of the delete request.
        SystemMessage message = adapter.getValueList().get(position);
        presenter.delMessage(message.getMessageId());
        adapter.removeItem(position);
        // For example, if the last visible row is deleted while hasMore is true, the tip stays
        // hidden because another page may still load.
        if (adapter.getValueList().size() == 0 && !hasMore) {
            fsmEtlTip.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void onHandle(boolean isPass, int position) {
        // Handles the action button on a row. A group invite opens the group card instead of
        // approving anything, and other message types do nothing.
        SystemMessage message = adapter.getValueList().get(position);
        if (message.getMessageType() == SystemMessage.MessageType.GROUP_APPLY) {
            //处理群申请  并同意加入
            presenter.agreeGroupApply(String.valueOf(message.getOrderNum()), message.getMessageId(), position);
        } else if (message.getMessageType() == SystemMessage.MessageType.GROUP_INVITE) {
            //群邀请  查看群信息
            NavigationManager.gotoGroupCardActivity(mContext, message.getTargetId());
        } else if (message.getMessageType() == SystemMessage.MessageType.FRIEND_APPLY) {
            //处理好友申请  并同意添加
            presenter.addFriend(message.getMessageId(), message.getOriginUserId(), position);
        }
    }

    @Override
    public void onItemClick(SystemMessage systemMessage, int position) {
        if (systemMessage.getMessageType() == SystemMessage.MessageType.FRIEND_APPLY || systemMessage.getMessageType() == SystemMessage.MessageType.GROUP_APPLY) { //好友申请或群申请
            // A state of 0 means the application is unhandled. Rows already handled, with state 1
            // from passComplete, open nothing. The position goes into the dialog so onPass
            // receives it back.
            if (systemMessage.getState() == 0) { //未处理状态弹出弹框处理
                ApplyDialog applyDialog = ApplyDialog.newInstance(systemMessage.getApplyInfo(), position);
                applyDialog.setPassListener(this);
                applyDialog.show(getFragmentManager(), ApplyDialog.class.getName());
            }
        } else if (systemMessage.getMessageType() == SystemMessage.MessageType.GROUP_INCOME //群收益
                || systemMessage.getMessageType() == SystemMessage.MessageType.STORY_INCOME
                || systemMessage.getMessageType() == SystemMessage.MessageType.TOPIC_INCOME
                || systemMessage.getMessageType() == SystemMessage.MessageType.RECHARGE
                || systemMessage.getMessageType() == SystemMessage.MessageType.WITHDRAW
                || systemMessage.getMessageType() == SystemMessage.MessageType.WITHDRAW_NOT_PASS
                || systemMessage.getMessageType() == SystemMessage.MessageType.WITHDRAW_PASS) { //弹出收益详情框

            // For recharge and withdrawal types, value1 is the time, value2 the amount and value3
            // a status text. For income types, value1 is the amount, value2 the source (a fixed
            // label for story income, the target name otherwise) and value3 the time. value4 is
            // always the order number.
            RecordMessage recordMessage = new RecordMessage();
            if (systemMessage.getMessageType() == SystemMessage.MessageType.RECHARGE) {
                recordMessage.setValue1(TimeUtils.millis2String(systemMessage.getTime(), new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)));
                recordMessage.setValue2(String.format(getString(R.string.money_format), systemMessage.getMoney()));
                recordMessage.setValue3(getString(R.string.recharge_success));
            } else if (systemMessage.getMessageType() == SystemMessage.MessageType.WITHDRAW) {
                recordMessage.setValue1(TimeUtils.millis2String(systemMessage.getTime(), new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)));
                recordMessage.setValue2(String.format(getString(R.string.money_format), systemMessage.getMoney()));
                recordMessage.setValue3(getString(R.string.withdraw_in_review));
            } else if (systemMessage.getMessageType() == SystemMessage.MessageType.WITHDRAW_PASS) {
                recordMessage.setValue1(TimeUtils.millis2String(systemMessage.getTime(), new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)));
                recordMessage.setValue2(String.format(getString(R.string.money_format), systemMessage.getMoney()));
                recordMessage.setValue3(getString(R.string.withdraw_verified));
            } else if (systemMessage.getMessageType() == SystemMessage.MessageType.WITHDRAW_NOT_PASS) {
                recordMessage.setValue1(TimeUtils.millis2String(systemMessage.getTime(), new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)));
                recordMessage.setValue2(String.format(getString(R.string.money_format), systemMessage.getMoney()));
                recordMessage.setValue3(getString(R.string.withdraw_not_pass));
            } else {
                recordMessage.setValue1(String.format(getString(R.string.money_format), systemMessage.getMoney()));
                if (systemMessage.getMessageType() == SystemMessage.MessageType.STORY_INCOME) {
                    recordMessage.setValue2("趣晒");
                } else {
                    recordMessage.setValue2(systemMessage.getTargetName());
                }
                recordMessage.setValue3(TimeUtils.millis2String(systemMessage.getTime(), new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)));
            }
            recordMessage.setValue4(systemMessage.getOrderNum());
            RecordDialog recordDialog = RecordDialog.newInstance(1, recordMessage);
            recordDialog.show(getFragmentManager(), RecordDialog.class.getName());
        } else if (systemMessage.getMessageType() == SystemMessage.MessageType.NOTIFY_WEB) {
            // For web notifications the apply info holds the address. It is opened only when it is
            // non-null and starts with "http", which also covers "https", and the page gets an
            // empty title.
            if (systemMessage.getApplyInfo() != null && systemMessage.getApplyInfo().startsWith("http"))
                NavigationManager.gotoWeb(mContext, "", systemMessage.getApplyInfo());
        }
    }

    @Override
    public void onPass(int position) {
        // Callback from ApplyDialog with the position it was created with. It repeats the approval
        // branches of onHandle, but has no group-invite case.
        SystemMessage message = adapter.getValueList().get(position);
        if (message.getMessageType() == SystemMessage.MessageType.GROUP_APPLY) {
            //处理群申请  并同意加入
            presenter.agreeGroupApply(String.valueOf(message.getOrderNum()), message.getMessageId(), position);
        } else if (message.getMessageType() == SystemMessage.MessageType.FRIEND_APPLY) {
            //处理好友申请  并同意添加
            presenter.addFriend(message.getMessageId(), message.getOriginUserId(), position);
        }
    }

    @Override
    public void showData(List<SystemMessage> messages, boolean isRefresh, boolean hasMore) {
        // Stored before branching, so that later deletes see the state of the most recent page.
        this.hasMore = hasMore;
        if (isRefresh) {
            adapter.refreshData(messages);
            fsmPfl.refreshComplete();
            // After a refresh, load-more stays available only if the server reports further pages.
            fsmPfl.setLoadMoreEnable(hasMore);
            if (messages.size() > 0) {
                fsmEtlTip.setVisibility(View.GONE);
            } else {
                fsmEtlTip.setVisibility(View.VISIBLE);
            }
        } else {
            // When the last page arrives, load-more finishes with false and the footer is hidden,
            // so no further loads are offered.
            adapter.addItems(messages);
            if (hasMore) {
                fsmPfl.loadMoreComplete(true);
            } else {
                fsmPfl.loadMoreComplete(false);
                fsmPfl.setFooterVisible(false);
            }
        }
    }

    @Override
    public void loadFail(boolean isRefresh) {
        if (isRefresh) {
            fsmPfl.refreshComplete();
        } else {
            // A failed load-more keeps the current enable state, so the user can try again when
            // more pages were expected.
            fsmPfl.loadMoreComplete(fsmPfl.isLoadMoreEnable());
        }
    }

    @Override
    public void passComplete(int position) {
        // Setting state to 1 marks the application as handled, and onItemClick then stops offering
        // the dialog for it. notifyDataSetChanged redraws every row.
        adapter.getValueList().get(position).setState(1);
        adapter.notifyDataSetChanged();
    }

    /**
     * Scans the list for the first message with the same id, compared with ==. It returns that
     * message's index, or -1 when nothing matches or the list is empty.
     */
    private int findIndex(SystemMessage systemMessage) {
        int index = -1;
        for (SystemMessage sm : adapter.getValueList()) {
            if (sm.getMessageId() == systemMessage.getMessageId()) {
                index = adapter.getValueList().indexOf(sm);
                break;
            }
        }
        return index;
    }
}
