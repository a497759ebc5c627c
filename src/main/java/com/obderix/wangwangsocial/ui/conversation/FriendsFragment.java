/*
 * Shows the user's friends as a list that grows in pages of 20, appending each page the presenter
 * delivers through showFriends. The load-more listener advances currentPage before it asks for the
 * next page, and loadDataFail moves it back when that page fails. Tapping a friend opens a private
 * conversation. Bus events keep the shown list current: a deleted friend is removed, and a changed
 * user profile updates that friend's nickname and avatar in place.
 */
package com.obderix.wangwangsocial.ui.conversation;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obderix.base.common.MvpFragment;
import com.selbedex.base.bus.rxbus.OnEventListener;
import com.obderix.base.rx.rxbus.RxBusHelper;
import com.obderix.base.utils.ToastUtils;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.adapters.conversation.FriendsAdapter;
import com.obderix.wangwangsocial.common.NavigationManager;
import com.obderix.wangwangsocial.data.model.Conversation;
import com.obderix.wangwangsocial.data.model.UserFriend;
import com.obderix.wangwangsocial.event.DeleteFriendEvent;
import com.obderix.wangwangsocial.event.UserInfoEvent;
import com.obderix.wangwangsocial.ui.conversation.presenter.FriendsPresenter;
import com.obderix.wangwangsocial.ui.conversation.view.FriendsView;
import com.obderix.wangwangsocial.view.RVItemDecoration;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class FriendsFragment extends MvpFragment<FriendsPresenter> implements FriendsView {
  @BindView(R.id.friends_rlv)
  RecyclerView friendsRlv;

  @BindView(R.id.loading)
  AVLoadingIndicatorView loading;

  private static final int PAGE_SIZE = 20;
  /**
   * Pages are numbered from 1; this holds the last page requested, so the first load asks for page
   * 1.
   */
  private int currentPage = 1;
  private FriendsAdapter friendsAdapter;

  public static FriendsFragment newInstance() {

    Bundle args = new Bundle();

    FriendsFragment fragment = new FriendsFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected int appointLayoutId() {
    return R.layout.fragment_friends;
  }

  @Override
  protected FriendsPresenter createPresenter() {
    return new FriendsPresenter(mContext, disposables);
  }

  @Override
  protected void initView() {
    LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
    friendsRlv.setLayoutManager(layoutManager);

    RVItemDecoration rvItemDecoration = new RVItemDecoration(mContext, LinearLayoutManager.VERTICAL);
    rvItemDecoration.setDivider(ContextCompat.getDrawable(mContext, R.drawable.divider_list));
    friendsRlv.addItemDecoration(rvItemDecoration);

    // Starts empty; every item arrives through addData in showFriends.
    friendsAdapter = new FriendsAdapter(new ArrayList<>(), disposables);
    friendsRlv.setAdapter(friendsAdapter);
  }

  @Override
  protected void setListener() {
    friendsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        UserFriend userFriend = (UserFriend) adapter.getItem(position);
        // The numeric friend id is turned into a String to serve as the conversation target id.
        NavigationManager.gotoConversation(mContext, String.valueOf(userFriend.getFriendId()),
                userFriend.getNickname(), Conversation.ConversationType.PRIVATE);
      }
    });

    friendsAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
      @Override
      public void onLoadMoreRequested() {
        // Advanced before the request so that a failure can step back; for example, if page 3
        // fails, currentPage returns to 2 and the next load-more asks for page 3 again.
        currentPage = currentPage + 1;
        presenter.getFriends(currentPage, PAGE_SIZE);
      }
    }, friendsRlv);
  }

  @Override
  protected void initEvent() {
    RxBusHelper.onEventMainThread(DeleteFriendEvent.class, disposables, new OnEventListener<DeleteFriendEvent>() {
      @Override
      public void onEvent(DeleteFriendEvent event) {
        int friendId = event.getFriendId();
        // Removes the first friend whose id matches; leaving the loop right after the removal
        // keeps the for-each from going on over the changed list.
        for (UserFriend friend : friendsAdapter.getData()) {
          if (friend.getFriendId() == friendId) {
            friendsAdapter.remove(friendsAdapter.getData().indexOf(friend));
            break;
          }
        }
      }

      @Override
      public void onError(Exception e) {

      }
    });

    RxBusHelper.onEventMainThread(UserInfoEvent.class, disposables, new OnEventListener<UserInfoEvent>() {
      @Override
      public void onEvent(UserInfoEvent userInfoEvent) {
        // Updates the matching friend's object in place and redraws the whole list, since the item
        // position is not tracked here.
        for (UserFriend friend : friendsAdapter.getData()) {
          if (friend.getFriendId() == userInfoEvent.getUserId()) {
            friend.setNickname(userInfoEvent.getNickname());
            friend.setHeadUrl(userInfoEvent.getAvatar());
            friendsAdapter.notifyDataSetChanged();
            break;
          }
        }
      }

      @Override
      public void onError(Exception e) {

      }
    });
  }

  @Override
  protected void getData() {
    presenter.getFriends(currentPage, PAGE_SIZE);
  }

  @Override
  public void showFriends(List<UserFriend> friends, boolean hasMore) {
    // The indicator covers only the first load and is hidden once any page arrives.
    if (loading.getVisibility() == View.VISIBLE) {
      loading.setVisibility(View.GONE);
    }
    // Pages are only appended; nothing here replaces the list.
    friendsAdapter.addData(friends);
    if (hasMore) {
      friendsAdapter.loadMoreComplete();
    } else {
      // Passing true asks the adapter to hide its end-of-list view instead of showing it.
      friendsAdapter.loadMoreEnd(true);
    }
  }

  @Override
  public void loadDataFail(int code, boolean isLoadMore) {
    // A failed later page rolls back the page counter and lets the user retry; a failed first load
    // only hides the indicator, leaves the list empty and keeps currentPage at 1.
    if (isLoadMore) {
      currentPage--;
      friendsAdapter.loadMoreFail();
    } else {
      loading.setVisibility(View.GONE);
    }
    ToastUtils.showShort(R.string.toast_load_data_fail);
  }
}
