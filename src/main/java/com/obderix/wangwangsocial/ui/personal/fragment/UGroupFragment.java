/*
 * Shows a user's groups in a two-column grid with pull-to-refresh, page-based infinite scrolling
 * and an empty-state tip. The page field is the shared paging cursor: initView, refresh and a
 * "group" change event request page 1, the scroll listener advances it, and getGroupError rolls it
 * back after a failed load-more. Responses arrive through showGroups or getGroupError. Tapping a
 * group first asks the presenter whether the signed-in user belongs to it, and jumpGroup then
 * opens either the group conversation or the group card.
 */
package com.obderix.wangwangsocial.ui.personal.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.mironor.base_adapter.OnItemClickListener;
import com.selbedex.refresh.PtrClassicFrameLayout;
import com.selbedex.refresh.PtrDefaultHandler;
import com.selbedex.refresh.PtrFrameLayout;
import com.selbedex.refresh.PtrHandler;
import com.obderix.base.common.MvpFragment;
import com.selbedex.base.bus.rxbus.OnEventListener;
import com.obderix.base.rx.rxbus.RxBusHelper;
import com.obderix.wangwangsocial.AppContext;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.common.NavigationManager;
import com.obderix.wangwangsocial.data.model.Conversation;
import com.obderix.wangwangsocial.data.model.Group;
import com.obderix.wangwangsocial.event.UserInfoChangeEvent;
import com.obderix.wangwangsocial.ui.personal.activity.UserInfoActivity;
import com.obderix.wangwangsocial.ui.personal.adapter.UserGroupAdapter;
import com.obderix.wangwangsocial.ui.personal.presenter.UGroupPresenter;
import com.obderix.wangwangsocial.ui.personal.view.IUGroupView;
import com.obderix.wangwangsocial.ui.story.listener.RecyclerOnScrollListener;
import com.obderix.wangwangsocial.view.EmptyTipLayout;
import com.obderix.wangwangsocial.view.PtrClassicDefaultHeader;

import java.util.ArrayList;
import java.util.List;

public class UGroupFragment extends MvpFragment<UGroupPresenter> implements IUGroupView {
    @BindView(R.id.rl_user_groups)
    RecyclerView rlUserGroups;
    @BindView(R.id.ptr_frame)
    PtrClassicFrameLayout ptr_frame;
    @BindView(R.id.fi_etl)
    EmptyTipLayout etl;

    private RecyclerListener listener;

    private UserGroupAdapter mAdapter;
    /**
     * 1-based number of the last requested page; each request asks for pageSize items.
     */
    private int page = 1;
    private int yourId;

    private int verticalOffset;
    private final int pageSize = 10;

    private ArrayList<Group> mGroups = new ArrayList<>();

    public static UGroupFragment newInstance() {

        Bundle args = new Bundle();

        UGroupFragment fragment = new UGroupFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected UGroupPresenter createPresenter() {
        return new UGroupPresenter(getActivity(), disposables);
    }

    @Override
    protected int appointLayoutId() {
        return R.layout.fragment_user_group;
    }

    @Override
    protected void initView() {
        // The cast requires the host to be UserInfoActivity, as in the friends tab.
        yourId = ((UserInfoActivity) getActivity()).getYourId();
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        mAdapter = new UserGroupAdapter(mContext, mGroups, R.layout.item_user_group);
        rlUserGroups.setLayoutManager(layoutManager);
        rlUserGroups.setAdapter(mAdapter);
        listener = new RecyclerListener(layoutManager);
        // First request: page 1 of 10 items, with isLoadMore false so the response replaces the
        // adapter data.
        presenter.getGroups(yourId, page, pageSize, false);
    }

    @Override
    protected void setListener() {
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(mContext);
        ptr_frame.setHeaderView(header);
        ptr_frame.addPtrUIHandler(header);
        ptr_frame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A negative offset from setScrollOffset vetoes the pull gesture; otherwise the
                // library's default top-of-content check decides.
                if (verticalOffset < 0) {
                    return false;
                }
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                //刷新,应该请求最新第一页的数据
                page = 1;
                presenter.getGroups(yourId, page, pageSize, false);
            }
        });
        rlUserGroups.addOnScrollListener(listener);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int viewType, int position) {
                // Membership is checked for the signed-in user from AppContext, not for the
                // profile owner yourId. The presenter replies through jumpGroup with this group's
                // id and name.
                presenter.getIsInTheGroup(AppContext.getInstance().getUserId(), mAdapter.getData().get(position).getGroupId(), mAdapter.getData().get(position).getName());
            }
        });
    }

    public void setScrollOffset(int verticalOffset) {
        this.verticalOffset = verticalOffset;
    }

    @Override
    public void showGroups(List<Group> groups, boolean hasMore, boolean isLoadMore) {
        // Load-more pages are appended and a refresh replaces the data; only the replace path
        // completes the refresh frame.
        if (isLoadMore) {
            mAdapter.addAll(groups);
        } else {
            //刷新结束
            ptr_frame.refreshComplete();
            mAdapter.setData(groups);
        }
        // The empty tip depends on the adapter's total, not on the size of this page.
        if (mAdapter.getData().size() == 0) {
            etl.setVisibility(View.VISIBLE);
        } else {
            etl.setVisibility(View.GONE);
        }
        listener.setLoadMoreEnableComplete(hasMore);
    }

    @Override
    public void getGroupError(int errorCode, boolean isLoadMore) {
        if (errorCode == 199991) {
            etl.setWords("您无权查看");
        } else {
            etl.setWords("无更多Fan聊啦");
        }
        etl.setVisibility(View.VISIBLE);
        // Only failed load-more requests step the cursor back: if page 3 fails, page returns to 2
        // and the next scroll requests page 3 again. A failed refresh leaves page at 1.
        if (isLoadMore) {
            page--;
        }
        ptr_frame.refreshComplete();
        ptr_frame.setLoadMoreEnable(false);
    }

    @Override
    public void jumpGroup(boolean isInGroup, int groupId, String groupName) {

        if (isInGroup) {
            // Members go straight to the conversation, whose id is the group id followed by "-0";
            // for example, group 42 gives "42-0".
            NavigationManager.gotoConversation(mContext, groupId + "-0", groupName, Conversation.ConversationType.GROUP);

        } else {
            // Non-members are shown the group card instead.
            NavigationManager.gotoGroupCardActivity(mContext, groupId);
        }
    }

    @Override
    protected void initEvent() {
        RxBusHelper.onEventMainThread(UserInfoChangeEvent.class, disposables, new OnEventListener<UserInfoChangeEvent>() {
            @Override
            public void onEvent(UserInfoChangeEvent userInfoChangeEvent) {
                // A "group" change event restarts paging at page 1 and reloads; other messages are
                // ignored.
                if (userInfoChangeEvent.getMsg().equals("group")) {
                    page = 1;
                    presenter.getGroups(yourId, page, pageSize, false);
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    private class RecyclerListener extends RecyclerOnScrollListener {

        public RecyclerListener(GridLayoutManager linearLayoutManager) {
            super(linearLayoutManager);
        }

        @Override
        public void onLoadMore(int currentPage) {
            // The cursor advances before the request so it names the next page; getGroupError
            // undoes the step if the request fails.
            page++;
            presenter.getGroups(yourId, page, pageSize, true);
        }
    }
}
