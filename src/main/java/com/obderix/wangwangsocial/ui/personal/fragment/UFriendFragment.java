/*
 * Shows a user's friends in a five-column grid with pull-to-refresh, infinite scrolling and an
 * empty-state tip. initView reads the profile owner's id from the hosting UserInfoActivity and
 * asks the presenter for the first list. The presenter answers through showFriends or
 * getFriendsError. Pull-down refresh, the scroll listener and a "friend" change event all call
 * getFriendsList again with the same id, and the boolean flag tells the view whether to append to
 * the list or replace it. Both event bus subscriptions are added to disposables, the same
 * container handed to the presenter.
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
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.common.NavigationManager;
import com.obderix.wangwangsocial.data.model.UserFriend;
import com.obderix.wangwangsocial.event.UserInfoChangeEvent;
import com.obderix.wangwangsocial.event.UserInfoEvent;
import com.obderix.wangwangsocial.ui.personal.activity.UserInfoActivity;
import com.obderix.wangwangsocial.ui.personal.adapter.UserFriendAdapter;
import com.obderix.wangwangsocial.ui.personal.presenter.UFriendPresenter;
import com.obderix.wangwangsocial.ui.personal.view.IUFriendView;
import com.obderix.wangwangsocial.ui.story.listener.RecyclerOnScrollListener;
import com.obderix.wangwangsocial.view.EmptyTipLayout;
import com.obderix.wangwangsocial.view.PtrClassicDefaultHeader;

import java.util.ArrayList;
import java.util.List;

public class UFriendFragment extends MvpFragment<UFriendPresenter> implements IUFriendView {


    @BindView(R.id.rl_user_friends)
    RecyclerView rlUserFriends;
    @BindView(R.id.ptr_frame)
    PtrClassicFrameLayout ptr_frame;

    /**
     * Scroll listener built in initView around the grid's layout manager. It fires load-more
     * requests and is re-armed or stopped by showFriends through setLoadMoreEnableComplete.
     */
    RecyclerListener listener;

    /**
     * Id of the user whose friends are listed, read from the host activity; every list request
     * uses it.
     */
    private int yourId;

    /**
     * Last value pushed in through setScrollOffset; a negative value blocks pull-to-refresh.
     */
    private int verticalOffset;

    private UserFriendAdapter mAdapter;
    private ArrayList<UserFriend> friends = new ArrayList<>();
    @BindView(R.id.fi_etl)
    EmptyTipLayout etl;
    GridLayoutManager layoutManager;
    public static UFriendFragment newInstance() {

        Bundle args = new Bundle();

        UFriendFragment fragment = new UFriendFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected UFriendPresenter createPresenter() {
        return new UFriendPresenter(mContext, disposables);
    }

    @Override
    protected int appointLayoutId() {
        return R.layout.fragment_user_friend;
    }

    @Override
    protected void initView() {
        // The cast requires the host to be UserInfoActivity; any other host throws
        // ClassCastException here.
        yourId = ((UserInfoActivity) getActivity()).getYourId();

        layoutManager = new GridLayoutManager(mContext, 5);
        // The adapter starts from the still-empty friends list; data later arrives through setData
        // or addAll.
        mAdapter = new UserFriendAdapter(mContext, friends, R.layout.item_user_friend);
        rlUserFriends.setLayoutManager(layoutManager);
        rlUserFriends.setAdapter(mAdapter);
        // setListener adds this listener to the RecyclerView, so it must already exist when that
        // method runs.
        listener = new RecyclerListener(layoutManager);
        // Initial load with isLoadMore false, so the response replaces the adapter data.
        presenter.getFriendsList(yourId, false);
    }

    @Override
    protected void setListener() {
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(mContext);
        ptr_frame.setHeaderView(header);
        ptr_frame.addPtrUIHandler(header);
        ptr_frame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // For example, an offset of -30 returns false even when the grid is scrolled to
                // its top; only a zero or positive offset lets the library's default check decide.
                if (verticalOffset < 0) {
                    return false;
                }
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Refresh asks for the list again with isLoadMore false, so showFriends replaces
                // the data instead of appending.
                presenter.getFriendsList(yourId, false);
            }
        });
        rlUserFriends.addOnScrollListener(listener);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int viewType, int position) {
                // The position indexes the adapter's current data, and that friend's id opens
                // their profile page.
                NavigationManager.gotoUserInfo(mContext, mAdapter.getData().get(position).getFriendId());
            }
        });
        // Keeps shown entries in sync with profile changes: the first friend whose id matches the
        // event gets the new nickname and avatar, then the grid redraws. If nothing matches, the
        // list is left untouched.
        RxBusHelper.onEventMainThread(UserInfoEvent.class, disposables, new OnEventListener<UserInfoEvent>() {
            @Override
            public void onEvent(UserInfoEvent userInfoEvent) {
                List<UserFriend> friends = mAdapter.getData();

                for (UserFriend friend : friends) {
                    if (friend.getFriendId() == userInfoEvent.getUserId()) {
                        friend.setNickname(userInfoEvent.getNickname());
                        friend.setHeadUrl(userInfoEvent.getAvatar());
                        mAdapter.notifyDataSetChanged();
                        break;
                    }
                }

            }

            @Override
            public void onError(Exception e) {

            }
        });


    }

    public void setScrollOffset(int verticalOffset) {
        this.verticalOffset = verticalOffset;
    }

    @Override
    public void showFriends(List<UserFriend> userFriends, boolean hasMore, boolean isLoadMore) {
        // Ends any running pull-to-refresh animation, for refresh and load-more responses alike.
        ptr_frame.refreshComplete();
        if (isLoadMore) {
            mAdapter.addAll(userFriends);
        } else {
            mAdapter.setData(userFriends);
            ptr_frame.refreshComplete();
        }
        // The tip follows the adapter's total count, so an empty load-more page keeps it hidden
        // when earlier items exist.
        if (mAdapter.getData().size() == 0) {
            etl.setVisibility(View.VISIBLE);
        } else {
            etl.setVisibility(View.GONE);
        }
        // Keeps infinite scrolling going or stops it, depending on whether the server reported
        // more items.
        listener.setLoadMoreEnableComplete(hasMore);
    }

    @Override
    public void getFriendsError(int errorCode, boolean isLoadMore) {
        // Code 199991 selects the no-permission text and any other code selects the
        // no-more-friends text; either way the tip is shown and refresh stops.
        if (errorCode == 199991) {
            etl.setWords("您无权查看");
        } else {
            etl.setWords("无更多好友啦");
        }
        etl.setVisibility(View.VISIBLE);
        ptr_frame.refreshComplete();
        ptr_frame.setLoadMoreEnable(false);
    }

    @Override
    protected void initEvent() {
        RxBusHelper.onEventMainThread(UserInfoChangeEvent.class, disposables, new OnEventListener<UserInfoChangeEvent>() {
            @Override
            public void onEvent(UserInfoChangeEvent userInfoChangeEvent) {
                // Only change events whose message is "friend" reload the list; other messages are
                // ignored.
                if (userInfoChangeEvent.getMsg().equals("friend")) {
                    presenter.getFriendsList(yourId, false);
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    /**
     * Connects the shared scroll-paging base class to this fragment. Each load-more callback
     * requests the list with isLoadMore true; the page number it receives is not passed on.
     */
    private class RecyclerListener extends RecyclerOnScrollListener {

        public RecyclerListener(GridLayoutManager linearLayoutManager) {
            super(linearLayoutManager);
        }

        @Override
        public void onLoadMore(int currentPage) {
            presenter.getFriendsList(yourId, true);
        }
    }
}
