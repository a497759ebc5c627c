/*
 * Shows the user's groups as a list that grows in pages of 20, appending each page the presenter
 * delivers through showGroups. The load-more listener advances currentPage before it asks for the
 * next page, and loadDataFail moves it back when that page fails. Tapping a group opens a group
 * conversation using the group's IM id. Bus events keep the shown list current: a group the user
 * quits is removed, and a group update that carries an avatar URL sets it on the matching group.
 */
package com.obderix.wangwangsocial.ui.conversation;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obderix.base.common.MvpFragment;
import com.selbedex.base.bus.rxbus.OnEventListener;
import com.obderix.base.rx.rxbus.RxBusHelper;
import com.obderix.base.utils.ToastUtils;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.adapters.conversation.GroupsAdapter;
import com.obderix.wangwangsocial.common.NavigationManager;
import com.obderix.wangwangsocial.data.model.Conversation;
import com.obderix.wangwangsocial.data.model.Group;
import com.obderix.wangwangsocial.event.GroupInfoUpdateEvent;
import com.obderix.wangwangsocial.event.QuiteGroupEvent;
import com.obderix.wangwangsocial.ui.conversation.presenter.GroupsPresenter;
import com.obderix.wangwangsocial.ui.conversation.view.GroupsView;
import com.obderix.wangwangsocial.view.RVItemDecoration;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class GroupsFragment extends MvpFragment<GroupsPresenter> implements GroupsView {
  @BindView(R.id.groups_rlv)
  RecyclerView groupsRlv;
  @BindView(R.id.loading)
  AVLoadingIndicatorView loading;

  private static final int PAGE_SIZE = 20;
  /**
   * Pages are numbered from 1; this holds the last page requested, so the first load asks for page
   * 1.
   */
  private int currentPage = 1;
  private GroupsAdapter adapter;

  public static GroupsFragment newInstance() {

    Bundle args = new Bundle();

    GroupsFragment fragment = new GroupsFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected int appointLayoutId() {
    return R.layout.fragment_groups;
  }

  @Override
  protected GroupsPresenter createPresenter() {
    return new GroupsPresenter(mContext, disposables);
  }

  @Override
  protected void initView() {
    LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
    groupsRlv.setLayoutManager(layoutManager);

    RVItemDecoration rvItemDecoration = new RVItemDecoration(mContext, LinearLayoutManager.VERTICAL);
    rvItemDecoration.setDivider(ContextCompat.getDrawable(mContext, R.drawable.divider_list));
    groupsRlv.addItemDecoration(rvItemDecoration);

    adapter = new GroupsAdapter(new ArrayList<>(), disposables);
    groupsRlv.setAdapter(adapter);
    // disableLoadMoreIfNotFullPage needs the adapter bound to its RecyclerView, so binding has to
    // come first.
    adapter.bindToRecyclerView(groupsRlv);
    adapter.disableLoadMoreIfNotFullPage();
  }

  @Override
  protected void setListener() {
    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Group group = (Group) adapter.getItem(position);
        // Conversations use the IM group id string, while the bus events below match on the
        // numeric groupId.
        NavigationManager.gotoConversation(mContext, group.getImGroupId(), group.getName(),
                Conversation.ConversationType.GROUP);
      }
    });

    adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
      @Override
      public void onLoadMoreRequested() {
        // Advanced before the request so that a failure can step back; for example, if page 2
        // fails, currentPage returns to 1 and a retry asks for page 2 again.
        currentPage = currentPage + 1;
        presenter.getGroups(currentPage, PAGE_SIZE);
      }
    }, groupsRlv);
  }

  @Override
  protected void getData() {
    presenter.getGroups(currentPage, PAGE_SIZE);
  }

  @Override
  protected void initEvent() {
    RxBusHelper.onEventMainThread(QuiteGroupEvent.class, disposables, new OnEventListener<QuiteGroupEvent>() {
      @Override
      public void onEvent(QuiteGroupEvent quiteGroupEvent) {
        int groupId = quiteGroupEvent.getGroupId();
        // Removes the first group with the quit group's id; leaving the loop right after the
        // removal keeps the for-each from going on over the changed list.
        for (Group group : adapter.getData()) {
          if (group.getGroupId() == groupId) {
            adapter.remove(adapter.getData().indexOf(group));
            break;
          }
        }
      }

      @Override
      public void onError(Exception e) {

      }
    });

    RxBusHelper.onEventMainThread(GroupInfoUpdateEvent.class, disposables,
        new OnEventListener<GroupInfoUpdateEvent>() {
          @Override
          public void onEvent(GroupInfoUpdateEvent event) {
            // A null or empty avatar URL makes the whole event a no-op; only the avatar is copied,
            // no other group field.
            if (!TextUtils.isEmpty(event.getHeadUrl())) {
              int groupId = event.getGroupId();

              for (Group group : adapter.getData()) {
                if (group.getGroupId() == groupId) {
                  group.setHeadUrl(event.getHeadUrl());

                  // The whole list is redrawn because the matching item's position is not tracked
                  // here.
                  adapter.notifyDataSetChanged();
                  break;
                }
              }
            }
          }

          @Override
          public void onError(Exception e) {

          }
        });
  }

  @Override
  public void showGroups(List<Group> groups, boolean hasMore) {
    // The indicator covers only the first load and is hidden once any page arrives.
    if (loading.getVisibility() == View.VISIBLE) {
      loading.setVisibility(View.GONE);
    }

    adapter.addData(groups);
    if (hasMore) {
      adapter.loadMoreComplete();
    } else {
      // Passing true asks the adapter to hide its end-of-list view once the last page has been
      // added.
      adapter.loadMoreEnd(true);
    }
  }

  @Override
  public void loadDataFail(int code, boolean isLoadMore) {
    // A failed later page rolls back the page counter and lets the user retry; a failed first load
    // only hides the indicator, leaves the list empty and keeps currentPage at 1.
    if (isLoadMore) {
      currentPage--;
      adapter.loadMoreFail();
    } else {
      loading.setVisibility(View.GONE);
    }
    ToastUtils.showShort(R.string.toast_load_data_fail);
  }
}
