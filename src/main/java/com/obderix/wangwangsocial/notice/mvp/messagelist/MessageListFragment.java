/*
 * Fragment that shows system messages from its presenter in a pull-to-refresh list and lets rows
 * be deleted. Pulling down asks the presenter for page one and pulling up asks for the next page.
 * The presenter fills the shared list, then calls back to redraw and to close the refresh or load
 * indicator. A refresh also starts on lazy load, and on a refreshData command event while this
 * screen is on top.
 */
package com.obderix.wangwangsocial.notice.mvp.messagelist;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.garletra.baselib.app.AppManager;
import com.garletra.baselib.eventbus.EventBusMessage;
import com.garletra.baselib.log.LogHelper;
import com.garletra.baselib.mvp.BaseMVPFragment;
import com.garletra.baselib.util.SizeUtils;
import com.obderix.wangwangsocial.commonservice.eventbus.EventConstant;
import com.obderix.wangwangsocial.commonservice.widget.decoration.SimpleDecoration;
import com.obderix.wangwangsocial.commonservice.widget.refresh.WWRefreshFooter;
import com.obderix.wangwangsocial.commonservice.widget.refresh.WWRefreshHeader;
import com.obderix.wangwangsocial.notice.R;
import com.obderix.wangwangsocial.notice.R2;
import com.obderix.wangwangsocial.notice.mvp.messagelist.di.DaggerMessageListComponent;
import com.obderix.wangwangsocial.notice.mvp.messagelist.di.MessageListModule;
import com.obderix.wangwangsocial.notice.mvp.widget.adapter.MessageListAdapter;
import com.obderix.wangwangsocial.speechservice.eventbus.AIUICommandEventMessage;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.EventBus;

public class MessageListFragment extends BaseMVPFragment<MessageListContracts.Presenter> implements MessageListContracts.View {


    @BindView(R2.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R2.id.refresh_layout)
    RefreshLayout mRefreshLayout;

    private MessageListAdapter mListAdapter;

    @Override
    public void setupDagger2Component() {
        DaggerMessageListComponent.builder().messageListModule(new MessageListModule(this)).build().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.notice_fragment_message_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        mListAdapter = new MessageListAdapter(getContext());
        // The adapter is given the presenter's own list. The presenter edits that list in place
        // and then calls refreshMsgList, which only notifies the adapter.
        mListAdapter.setList(getPresenter().getMessageList());
        // A row's delete callback sends only the message id; the row leaves the list only after
        // the server confirms, in the presenter's removeMsgFromList.
        mListAdapter.setListener(dto -> {

            getPresenter().delMsg(dto.getMsgId());

        });

        mRecyclerView.setAdapter(mListAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.addItemDecoration(new SimpleDecoration(0, SizeUtils.dp2px(19)));

        mRefreshLayout.setRefreshHeader(new WWRefreshHeader(getContext()));
        mRefreshLayout.setRefreshFooter(new WWRefreshFooter(getContext()));

        // Pulling down reloads from page one; pulling up requests the page after the last one
        // received.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            getPresenter().getSysMsg(true);
        });

        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            getPresenter().getSysMsg(false);
        });

    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // Fires the refresh listener above after 100 ms, so the first page loads without a manual
        // pull.
        mRefreshLayout.autoRefresh(100);
    }

    @Override
    public void onRefreshList(boolean refresh) {
        // After a reload the header closes and two events are posted: an unread event carrying
        // notify=0, and a push-read event. After a load-more only the footer closes.
        if (refresh) {
            mRefreshLayout.finishRefresh(100);
            EventBusMessage iEventBus = new EventBusMessage(EventConstant.EVENT_BUS_IM_NOTIFY_MESSAGE_UNREAD);
            iEventBus.put("notify", 0);
            EventBus.getDefault().post(iEventBus);
            EventBusMessage iEventBus3 = new EventBusMessage(EventConstant.EVENT_BUS_IM_PUSH_READ);
            EventBus.getDefault().post(iEventBus3);
        } else {
            mRefreshLayout.finishLoadMore(100);
        }
    }

    @Override
    public void refreshMsgList() {
        // The adapter exists only after initData, so a callback that arrives earlier is ignored.
        if (mListAdapter != null) {
            mListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onGetMsgListSuccess(boolean refresh, boolean isShowNoMore) {
        refreshMsgList();
        // True when the last page held fewer than PAGE_SIZE items, which stops further load-more.
        mRefreshLayout.setNoMoreData(isShowNoMore);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onEventBusMessage(EventBusMessage message) {
        super.onEventBusMessage(message);
        if (message instanceof AIUICommandEventMessage) {

            //only if current activity is on top, let it act on command
            if (AppManager.getInstance().getTopActivity() != getActivity()) {
                LogHelper.w("命令事件 : " + ((AIUICommandEventMessage) message).getIntentType() + " 当前页面不可见");
                return;
            }

            String mIntentType = ((AIUICommandEventMessage) message).getIntentType();

            // Only the refreshData intent is handled. It reloads through the refresh listener
            // after 200 ms; every other intent is ignored.
            if (mIntentType.equals("refreshData")) {

                mRefreshLayout.autoRefresh(200);

            }

        }
    }
}
