/*
 * Fragment listing comment notifications with pull-to-refresh and load-more, backed by a presenter
 * injected through Dagger. The adapter is built on the presenter's own list object: the presenter
 * edits that list, and the fragment only calls notifyDataSetChanged. Loading starts lazily with an
 * automatic refresh. Each completed refresh posts EventBus messages that zero the comment unread
 * count and clear the bottom navigation mark. An AIUICommandEventMessage of type refreshData also
 * triggers a refresh, but only while this fragment's activity is on top.
 */
package com.obderix.wangwangsocial.notice.mvp.commentlist;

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
import com.obderix.wangwangsocial.notice.mvp.commentlist.di.CommentListModule;
import com.obderix.wangwangsocial.notice.mvp.commentlist.di.DaggerCommentListComponent;
import com.obderix.wangwangsocial.notice.mvp.widget.adapter.CommentListAdapter;
import com.obderix.wangwangsocial.speechservice.eventbus.AIUICommandEventMessage;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.EventBus;

public class CommentListFragment extends BaseMVPFragment<CommentListContracts.Presenter> implements CommentListContracts.View {
    @BindView(R2.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R2.id.refresh_layout)
    RefreshLayout mRefreshLayout;
    private CommentListAdapter mListAdapter;

    @Override
    public void setupDagger2Component() {
        DaggerCommentListComponent.builder()
                .commentListModule(new CommentListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.notice_fragment_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The adapter shares the presenter's list instance, so the presenter has to keep changing
        // that same list for updates to show.
        mListAdapter = new CommentListAdapter(getContext(), getPresenter().getCommentList());
        // Item actions forward only the commentListId; the presenter does the request and updates
        // the shared list.
        mListAdapter.setListener(new CommentListAdapter.CommentListAdatperListener() {
            @Override
            public void onDeleteItem(int commentListId) {
                getPresenter().delCommentList(commentListId);
            }

            @Override
            public void onReadItem(int commentListId) {
                getPresenter().updateCommentListState(commentListId);
            }
        });

        mRecyclerView.setAdapter(mListAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The spacing is 19 dp converted to pixels for the current screen density.
        mRecyclerView.addItemDecoration(new SimpleDecoration(0, SizeUtils.dp2px(19)));

        mRefreshLayout.setRefreshHeader(new WWRefreshHeader(getContext()));
        mRefreshLayout.setRefreshFooter(new WWRefreshFooter(getContext()));

        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // true makes the presenter reset to page 1 and replace the list when the response
            // arrives.
            getPresenter().getCommentList(true);
        });
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // false continues from the page number the presenter derived from its last response.
            getPresenter().getCommentList(false);
        });
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();

        // Triggers the refresh listener after 100 ms, which loads the first page.
        mRefreshLayout.autoRefresh(100);
    }

    @Override
    public void onGetCommentListSuccess(boolean isRefresh, boolean hasNoMore) {
        // The presenter has already updated the shared list, so only a redraw is needed here.
        refreshCommentList();

        // The presenter passes true when a page has fewer than its page size of 10 items. For
        // example, 7 items turns off further load-more, while 10 keeps it on.
        mRefreshLayout.setNoMoreData(hasNoMore);

    }


    @Override
    public void onGetCommentListCompleted(boolean isRefresh) {
        // The flag picks which indicator to stop, since a refresh and a load-more finish
        // differently.
        if (isRefresh) {
            mRefreshLayout.finishRefresh(100);

            //清理提示信息
            EventBusMessage message = new EventBusMessage(EventConstant.EVENT_BUS_IM_NOTIFY_MESSAGE_UNREAD);
            // The count 0 under the "comment" key tells listeners that comment notices have been
            // seen after a refresh.
            message.put("comment",0);
            EventBus.getDefault().post(message);

            //清理消息底部导航标识
            EventBusMessage bottomNotifbusMessage = new EventBusMessage(EventConstant.EVENT_BUS_IM_PUSH_READ);
            EventBus.getDefault().post(bottomNotifbusMessage);

        } else {
            mRefreshLayout.finishLoadMore(100);

        }
    }

    @Override
    public void refreshCommentList() {
        if (mListAdapter != null) {
            mListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onEventBusMessage(EventBusMessage busMessage) {
        super.onEventBusMessage(busMessage);
        if (busMessage instanceof AIUICommandEventMessage) {
            AIUICommandEventMessage eventMessage = (AIUICommandEventMessage) busMessage;
            // Ignores commands when another activity is on top, so a hidden list does not reload.
            if (AppManager.getInstance().getTopActivity() != getActivity()) {
                LogHelper.w("命令事件 : " + eventMessage.getIntentType() + " 当前页面不可见");
                return;
            }
            String intentType = eventMessage.getIntentType();
            if (intentType.equals("refreshData")) {
                mRefreshLayout.autoRefresh(200);
            }
        }
    }
}
